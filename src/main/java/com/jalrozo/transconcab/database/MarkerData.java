/*
 * Holds one map marker's position together with its title and snippet, all set at construction.
 */
package com.jalrozo.transconcab.database;

import com.google.android.gms.maps.model.LatLng;

public class MarkerData {
	public LatLng latLng;
	String title = "";
	String snippet = "";

	public MarkerData(LatLng ll, String title, String snippet) {
		this.latLng = ll;
		this.title = title;
		this.snippet = snippet;
	}
}

// Plain stand-in for the Google Maps SDK (play-services-maps needs the Google Play services app and
// Google's map tiles, which can't run here).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}

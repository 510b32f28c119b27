// Plain stand-in for the Google Maps SDK (play-services-maps needs the Google Play services app and
// Google's map tiles, which can't run here). It says where the camera goes: to bounds with padding, or to one point.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    public final LatLngBounds bounds;
    public final int padding;
    public final LatLng target;

    CameraUpdate(LatLngBounds bounds, int padding, LatLng target) {
        this.bounds = bounds;
        this.padding = padding;
        this.target = target;
    }
}

/*
 * Checks and requests location access for one activity; the check looks only at fine location,
 * while the request asks for fine and coarse together.
 */
package com.jalrozo.transconcab.commonutils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

/**
 * Asks for the runtime permissions the screens need.
 */
public class MarshMallowPermission {
    /**
     * Comes back as requestCode in the activity's onRequestPermissionsResult, which must match on
     * it to tell this request apart from others.
     */
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 3;
    Activity activity;

    public MarshMallowPermission(Activity activity) {
        this.activity = activity;
    }

    public boolean checkPermissionForLocation() {
        return ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermissionForLocation() {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
    }
}

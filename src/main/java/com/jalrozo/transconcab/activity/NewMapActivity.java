/*
 * Runs one trip on a map. onCreate loads the last trip record handed over, restores its saved path
 * and distance, and asks for the map, whose onMapReady draws the path. startButton subscribes to
 * GPS fixes; it also runs again once location permission is granted, and at once when the record
 * is already in status 2. Each fix in onLocationChanged extends the path and distance, redraws,
 * and rewrites the database row through save. endButton's dialog collects the closing km, photo
 * and signature; endTrip stores them with status 3 and sends the trip, and the server's success
 * returns to HomeActivity.
 */
package com.jalrozo.transconcab.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.jalrozo.transconcab.R;
import com.jalrozo.transconcab.abstractclasses.NetworkChangeListenerActivity;
import com.jalrozo.transconcab.application.MyApplication;
import com.jalrozo.transconcab.commonutils.Common;
import com.jalrozo.transconcab.commonutils.MarshMallowPermission;
import com.jalrozo.transconcab.customviews.SignatureView;
import com.jalrozo.transconcab.database.TransconDDB;
import com.jalrozo.transconcab.network.RetrofitRequestController;
import com.jalrozo.transconcab.network.RetrofitResponseListener;
import com.jalrozo.transconcab.object.ApiRequestController;
import com.jalrozo.transconcab.object.ApiResponseController;
import com.jalrozo.transconcab.object.CreateNewTripReqVo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The map screen of one trip, passed under "geo_records" (FROM 1 from the form, 2 from the splash).
 * Start journey tracks the phone's location: each fix extends the path and the distance, and the
 * trip row is saved, so a restart resumes it. End journey takes the closing km, sends the trip to
 * the server and goes home.
 */
public class NewMapActivity extends NetworkChangeListenerActivity implements OnMapReadyCallback, LocationListener, RetrofitResponseListener {
    /**
     * onActivityResult matches this request code to know the result is the closing km photo.
     */
    private static final int PICK_IMAGE_ID = 235;

    TextView tvForLocationTrackInfo;
    Button btn_start_journey;
    FrameLayout frm_distance;
    TextView tv_distance;
    TextView tv_time;
    Button btn_end_journey;
    ImageView back_button;
    TextView title_text;
    ImageView filter_button;

    CreateNewTripReqVo trip;
    /**
     * Points in fix order, with the last one as the current position; save stores the whole list
     * as one encoded polyline.
     */
    List<LatLng> path = new ArrayList<>();
    /**
     * Metres travelled, summed from straight lines between successive fixes and shown in km by
     * showProgress.
     */
    float distance;
    TransconDDB database;
    LocationManager locationManager;
    MarshMallowPermission permission;
    GoogleMap mGoogleMap;
    /**
     * Set each time the end dialog opens, so onActivityResult can show the picked photo in it.
     */
    ImageView closingKmImage;
    Bitmap closingKmBitmap;
    Bitmap closingSignBitmap;

    public static float round(float d, int decimalPlace) {
        return Common.round(d, decimalPlace);
    }

    @Override
    protected void onNetworkConnected() {

    }

    @Override
    protected void onNetworkDisconnected() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_map);
        ButterKnife.bind(this);
        database = new TransconDDB(this);
        permission = new MarshMallowPermission(this);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Shows the newest row handed on and writes every change into that row.
        List<CreateNewTripReqVo> records = (List<CreateNewTripReqVo>) getIntent().getSerializableExtra("geo_records");
        // The list handed over may hold several rows; the last is taken as this trip, and its
        // rowId says which row save updates.
        trip = records.get(records.size() - 1);
        title_text.setText("Trip");
        tvForLocationTrackInfo.setText(trip.pickupLocation + " to " + trip.destinationLocation);
        // Restores the path and distance saved by an earlier run, so tracking resumes where it
        // stopped; the saved points come back rounded to five decimal places by the polyline
        // encoding.
        if (trip.latLongPoints != null && trip.latLongPoints.length() > 0) {
            path = Common.decodePolyLine(trip.latLongPoints);
        }
        if (trip.travelDistance != null) {
            distance = Float.parseFloat(trip.travelDistance);
        }
        // Shows the restored distance and the elapsed time at once, before any fix arrives.
        showProgress();
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        // Status 2 means tracking had already started, so it restarts without a tap; status 1, a
        // fresh trip from the form, waits for the start button.
        if (trip.status == 2) {
            startButton();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        drawPath();
    }

    @SuppressLint("MissingPermission")
    void startButton() {
        // Without permission it asks and returns; onRequestPermissionsResult calls this method
        // again once permission is granted.
        if (!permission.checkPermissionForLocation()) {
            permission.requestPermissionForLocation();
            return;
        }
        // The status is saved before updates start, so a restart of the screen resumes tracking.
        trip.status = 2;
        save(new ContentValues());
        btn_start_journey.setEnabled(false);
        // Fixes come from GPS only, with the environment's interval as the minimum time between
        // them and no minimum distance.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MyApplication.ENVIRONMENT.getInterval(), 0, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MarshMallowPermission.LOCATION_PERMISSION_REQUEST_CODE && permission.checkPermissionForLocation()) {
            startButton();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        LatLng point = new LatLng(location.getLatitude(), location.getLongitude());
        // The first fix of a trip becomes its pickup point and adds no distance. A resumed trip
        // already has points, so its first new fix is measured from the last saved one.
        if (path.isEmpty()) {
            trip.pickupLatLong = point.latitude + "," + point.longitude;
        } else {
            LatLng last = path.get(path.size() - 1);
            float[] results = new float[1];
            // distanceBetween writes the metres between the two points into results[0]; for
            // example, two fixes 0.001 degree of latitude apart add about 111 m.
            Location.distanceBetween(last.latitude, last.longitude, point.latitude, point.longitude, results);
            distance += results[0];
        }
        path.add(point);
        showProgress();
        drawPath();
        save(new ContentValues());
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    private void showProgress() {
        // Metres become km rounded to two places; for example, 12345 m shows as 12.35 km.
        tv_distance.setText(round(distance / 1000, 2) + " km");
        try {
            // Elapsed time runs from the trip's pickupTime to now; for example, 3725 s shows as
            // 01:02:05. A pickupTime that does not parse leaves the time blank.
            long seconds = (new Date().getTime() - new SimpleDateFormat(Common.SERVER_DATE_TIME, Locale.ENGLISH).parse(trip.pickupTime).getTime()) / 1000;
            tv_time.setText(String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        } catch (ParseException e) {
            tv_time.setText("");
        }
    }

    private void drawPath() {
        if (mGoogleMap == null || path.isEmpty()) {
            return;
        }
        // The map is cleared and the whole path is redrawn as one polyline on every call, so no
        // old line is left behind.
        mGoogleMap.clear();
        mGoogleMap.addPolyline(new PolylineOptions().addAll(path).color(Color.BLUE).width(8));
        // The camera follows the newest point without changing the zoom.
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLng(path.get(path.size() - 1)));
    }

    /**
     * Writes the trip's progress into its row, with any extra values given.
     */
    private void save(ContentValues values) {
        // The in-memory trip is updated too, so the trip that endTrip later sends carries the same
        // points and distance as the row.
        trip.latLongPoints = Common.encode(path);
        trip.travelDistance = String.valueOf(distance);
        values.put(TransconDDB.KEY_TABLE_GEO_TRACKING_LAT_LONG_POINTS, trip.latLongPoints);
        values.put(TransconDDB.KEY_TABLE_GEO_TRACKING_TRAVEL_DISTANCE, trip.travelDistance);
        values.put(TransconDDB.KEY_TABLE_GEO_PICKUP_LAT_LONG, trip.pickupLatLong);
        values.put(TransconDDB.KEY_TABLE_GEO_TRACKING_TRIP_STATUS, trip.status);
        // Only the columns put into values change in the row with trip.rowId, and the caller's
        // extra columns go in the same update.
        database.updateGeoTable(trip.rowId, values);
    }

    void endButton() {
        final Dialog dialog = new Dialog(this);
        dialog.setTitle("End journey");
        dialog.setContentView(R.layout.dialog_end_trip);
        final EditText closingKms = dialog.findViewById(R.id.et_closing_kms);
        closingKmImage = dialog.findViewById(R.id.closing_kms_img);
        final ImageView signature = dialog.findViewById(R.id.iv_close_signature);
        closingKmImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(ImagePicker.getPickImageIntent(NewMapActivity.this), PICK_IMAGE_ID);
            }
        });
        signature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SignatureView.show(NewMapActivity.this, new SignatureView.OnSignedListener() {
                    @Override
                    public void onSigned(Bitmap sign) {
                        closingSignBitmap = sign;
                        signature.setImageBitmap(sign);
                    }
                });
            }
        });
        dialog.findViewById(R.id.btn_end_trip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the closing km is required; the photo and signature may be left out and are
                // then sent as null.
                if (closingKms.getText().toString().trim().length() == 0) {
                    closingKms.setError("Please Enter Closing Km");
                    closingKms.requestFocus();
                    return;
                }
                dialog.dismiss();
                endTrip(closingKms.getText().toString().trim());
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is decoded before the request code is checked; a cancelled or unreadable pick
        // gives null and changes nothing.
        Bitmap bitmap = ImagePicker.getImageFromResult(this, resultCode, data);
        if (requestCode == PICK_IMAGE_ID && bitmap != null) {
            closingKmBitmap = bitmap;
            closingKmImage.setImageBitmap(bitmap);
        }
    }

    private void endTrip(String closingKm) {
        // Fixes stop first, so the path and distance saved below are final.
        locationManager.removeUpdates(this);
        trip.closingKm = closingKm;
        trip.droppingTime = new SimpleDateFormat(Common.SERVER_DATE_TIME, Locale.ENGLISH).format(new Date());
        // With no fix at all, the destination point keeps whatever value the trip already had.
        if (!path.isEmpty()) {
            LatLng last = path.get(path.size() - 1);
            trip.destinationLatLong = last.latitude + "," + last.longitude;
        }
        trip.closingKmPic = Common.encodeToBase64(closingKmBitmap);
        trip.passengerCloseSign = Common.encodeToBase64(closingSignBitmap);
        // Status 3 marks the trip as ended in its row before the request is sent.
        trip.status = 3;
        ContentValues values = new ContentValues();
        values.put(TransconDDB.KEY_TABLE_GEO_TRACKING_CLOSING_KMS, trip.closingKm);
        values.put(TransconDDB.KEY_TABLE_GEO_TRACKING_DROPPING_TIME, trip.droppingTime);
        values.put(TransconDDB.KEY_TABLE_GEO_TRACKING_DESTINATION_LAT_LONG, trip.destinationLatLong);
        values.put(TransconDDB.KEY_TABLE_GEO_TRACKING_CLOSING_KM_PIC, trip.closingKmPic);
        values.put(TransconDDB.KEY_TABLE_GEO_TRACKING_PASSENGER_CLOSE_SIGN, trip.passengerCloseSign);
        save(values);
        trip.requestname = "driver_create_trip";
        // The whole trip object, with requestname set to match, is sent as the
        // "driver_create_trip" request; onResponseSuccess then leaves for home.
        new RetrofitRequestController(this).sendRequest("driver_create_trip", trip, true);
    }

    @Override
    public void onResponseSuccess(ApiResponseController response, ApiRequestController request, ProgressDialog dialog) {
        Common.dismissDialog(dialog);
        gotomain();
    }

    void gotomain() {
        // Updates are removed here as well, so leaving through this path stops fixes to this
        // screen.
        locationManager.removeUpdates(this);
        Common.startActivity(this, HomeActivity.class);
        finish();
    }
}

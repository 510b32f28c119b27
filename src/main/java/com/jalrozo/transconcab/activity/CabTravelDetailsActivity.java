/*
 * Shows the full record of one trip, which arrives as a serializable "tripDetails" intent extra.
 * onCreate fills the text views, loads four images with Picasso and makes each image open in a
 * zoomable popup. It also asks for the map asynchronously. onMapReady draws the decoded route in
 * red when location permission is granted, then waits for the map view's next layout pass.
 * onGlobalLayout then fits the camera to the route. tripDetail and points are shared between these
 * callbacks, and that order has to hold.
 */
package com.jalrozo.transconcab.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolylineOptions;
import com.squareup.picasso.Picasso;
import com.jalrozo.transconcab.R;
import com.jalrozo.transconcab.abstractclasses.NetworkChangeListenerActivity;
import com.jalrozo.transconcab.commonutils.Common;
import com.jalrozo.transconcab.object.TripDetail;

import java.util.List;

public class CabTravelDetailsActivity extends NetworkChangeListenerActivity implements ViewTreeObserver.OnGlobalLayoutListener, OnMapReadyCallback {

    private Context context;
    /**
     * Set in onCreate and read later in onMapReady, which relies on getMapAsync calling back after
     * onCreate has assigned it.
     */
    TripDetail tripDetail;
    private SupportMapFragment mapFragment;
    private GoogleMap mGoogleMap;

    /**
     * Stays null until onMapReady decodes a route. zoomLatLngBounds returns early while it is null
     * or empty.
     */
    private List<LatLng> points;

    @BindView(R.id.travel_date)
    TextView travel_date;

    @BindView(R.id.travel_distance)
    TextView travel_distance;

    @BindView(R.id.vechile_number)
    TextView vechile_number;

    @BindView(R.id.total_time_detail)
    TextView total_time_detail;

    @BindView(R.id.start_point)
    TextView start_point;

    @BindView(R.id.end_point)
    TextView end_point;

    @BindView(R.id.driver_name)
    TextView driver_name;

    @BindView(R.id.mobile_number)
    TextView mobile_number;

    @BindView(R.id.start_time)
    TextView start_time;

    @BindView(R.id.end_time)
    TextView end_time;

    @BindView(R.id.vechile_booked_by)
    TextView vechile_booked_by;

    @BindView(R.id.party_name)
    TextView party_name;

    @BindView(R.id.starting_km_image)
    ImageView starting_km_image;

    @BindView(R.id.starting_km_value)
    TextView starting_km_value;

    @BindView(R.id.ending_km_image)
    ImageView ending_km_image;

    @BindView(R.id.ending_km_value)
    TextView ending_km_value;

    @BindView(R.id.customer_sign_1)
    ImageView customer_sign_1;

    @BindView(R.id.customer_sign_2)
    ImageView customer_sign_2;

    /**
     * Copies whatever drawable the tapped ImageView holds at that moment into a PhotoView inside a
     * dialog, so the popup shows the image as Picasso has loaded it so far.
     */
    public void ImagepopUp(ImageView imageView) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(CabTravelDetailsActivity.this);
        View alertView = LayoutInflater.from(CabTravelDetailsActivity.this).inflate(R.layout.imageview, null, false);
        PhotoView photoView = alertView.findViewById(R.id.show_image);
        photoView.setImageDrawable(imageView.getDrawable());
        dialogBuilder.setView(alertView);
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
        alertDialog.setCancelable(true);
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
        setContentView(R.layout.activity_cab_travel_details);
        ButterKnife.bind(this);
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // onMapReady is called later with the map, which is where the route is drawn.
        mapFragment.getMapAsync(CabTravelDetailsActivity.this);

        // There is no null check, so the starting intent must carry a TripDetail under
        // "tripDetails".
        tripDetail = (TripDetail) getIntent().getSerializableExtra("tripDetails");
        // The date is formatted only when it is longer than 4 characters. Otherwise the view keeps
        // its layout text.
        if (tripDetail.travelDate != null && tripDetail.travelDate.length() > 4) {
            travel_date.setText(Common.getDatenewFormat(tripDetail.travelDate));
        }
        // travelDistance is divided by 1000 and rounded to 2 places for a km label. For example,
        // 12345 becomes 12.345 before NewMapActivity.round is applied.
        travel_distance.setText(""+NewMapActivity.round(((float) tripDetail.travelDistance / 1000), 2)+" km");
        vechile_number.setText(tripDetail.vehicleNo);
        total_time_detail.setText(tripDetail.spentTime);
        driver_name.setText(tripDetail.name);
        mobile_number.setText(tripDetail.mobile);
        // Both times go through Common.nullCheker before Common.getServerFormatedDateAsString
        // turns them into display text.
        start_time.setText(Common.getServerFormatedDateAsString(Common.nullCheker(tripDetail.pickupTime)));
        end_time.setText(Common.getServerFormatedDateAsString(Common.nullCheker(tripDetail.droppingTime)));
        vechile_booked_by.setText(tripDetail.passengerName);
        party_name.setText(tripDetail.name);
        start_point.setText(tripDetail.pickupLocation);
        end_point.setText(tripDetail.destinationLocation);
        starting_km_value.setText(tripDetail.startKm+ " km ");
        ending_km_value.setText(tripDetail.closingKm+" km ");

        // Picasso loads in the background, so these views may still be empty when the click
        // listeners below are attached.
        Picasso.with(CabTravelDetailsActivity.this).load(tripDetail.startKmPic).into(starting_km_image);

        Picasso.with(CabTravelDetailsActivity.this).load(tripDetail.closingKmPic).into(ending_km_image);

        Picasso.with(CabTravelDetailsActivity.this).load(tripDetail.passengerStartSign).into(customer_sign_1);
        Picasso.with(CabTravelDetailsActivity.this).load(tripDetail.passengerCloseSign).into(customer_sign_2);

        starting_km_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagepopUp(starting_km_image);
            }
        });

        ending_km_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagepopUp(ending_km_image);
            }
        });

        customer_sign_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagepopUp(customer_sign_1);
            }
        });

        customer_sign_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagepopUp(customer_sign_2);
            }
        });

    }

    /**
     * removeOnGlobalLayoutListener needs API 16, hence the annotation. Removing the listener first
     * makes the zoom run once for each registration.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onGlobalLayout() {
        mapFragment.getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // points can still be null here when latLongPoints was too short to decode.
        // zoomLatLngBounds then leaves the camera unchanged.
        zoomLatLngBounds(mGoogleMap, points);
    }

    @Override
    public void onMapReady(GoogleMap map) {

        if (map != null) {
            mGoogleMap = map;

            mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);

            // Either fine or coarse permission is enough. With neither, no my-location layer,
            // route or layout listener is added, and the camera keeps its default position.
            if (ActivityCompat.checkSelfPermission(CabTravelDetailsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(CabTravelDetailsActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                mGoogleMap.setMyLocationEnabled(true);
                mGoogleMap.getUiSettings().setZoomControlsEnabled(true);
                // Pads the map by 30 px at the top, right and bottom and none on the left.
                mGoogleMap.setPadding(0, 30, 30, 30);

                // A route string of 2 characters or fewer is skipped, so points stays null.
                if (tripDetail.latLongPoints != null && tripDetail.latLongPoints.length() > 2) {
                    points = Common.decodePolyLine(tripDetail.latLongPoints);
                    mGoogleMap.addPolyline(new PolylineOptions()
                            .addAll(points)
                            .color(Color.RED)
                            .width(5));
                }

                // The camera move waits for a layout pass because newLatLngBounds with padding
                // needs the map view to have a size.
                mapFragment.getView().getViewTreeObserver().addOnGlobalLayoutListener(CabTravelDetailsActivity.this);
            }
        }
    }

    /**
     * Fits the camera to at most three route points: the first, the middle and the last. Parts of
     * the route between them can fall outside the resulting box.
     */
    public void zoomLatLngBounds(GoogleMap googleMap, List<LatLng> points) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // Add the first, middle and last locations to the bounds builder
        Log.d("List Size", "" + (points == null ? 0 : points.size()));
        // LatLngBounds.Builder.build throws when no point was included, so an empty or missing
        // route returns before the builder is used.
        if (points == null || points.isEmpty()) {
            return;
        }
        if (points != null && points.size() >= 3) {
            // Integer division picks the middle index. For example, 7 points give isize 3, so
            // indices 0, 3 and 6 are included. 3 points give 0, 1 and 2.
            int isize = points.size() / 2;
            builder.include(points.get(0));
            builder.include(points.get(isize));
            builder.include(points.get(points.size() - 1));
        } else if (points != null && points.size() < 3) {
            // With fewer than three points, each point is included as it is.
            if (points.size() == 1) {
                builder.include(points.get(0));
            } else if (points.size() == 2) {
                builder.include(points.get(0));
                builder.include(points.get(1));
            }
        }

        // Leaves a 48 px margin between the bounds and the map edges.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 48));

    }
}

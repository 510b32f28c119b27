/*
 * Runs the trip workflow end to end under Robolectric against the local company server. The new
 * trip form validates and stores a trip, the map screen tracks simulated GPS fixes into that
 * stored row, the splash screen resumes unfinished trips, and ending a journey uploads the trip
 * and closes its row. Trip history and detail screens are then checked against trips placed on the
 * server. Helpers sign a pad, feed location fixes, and wait on asynchronous work through
 * AppHost.idleUntil. Each test begins with driver id 1 and a driver name in shared preferences;
 * the form stores the id, and the upload sends the name.
 */
package com.jalrozo.transconcab;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.jalrozo.transconcab.activity.CabExpensesActivity;
import com.jalrozo.transconcab.activity.CabTravelDetailsActivity;
import com.jalrozo.transconcab.activity.HomePageActivity;
import com.jalrozo.transconcab.activity.NewMapActivity;
import com.jalrozo.transconcab.activity.NewTripFormActivity;
import com.jalrozo.transconcab.activity.SplashActivity;
import com.jalrozo.transconcab.commonutils.Common;
import com.jalrozo.transconcab.database.TransconDDB;
import com.jalrozo.transconcab.object.CreateNewTripReqVo;
import com.jalrozo.transconcab.object.TripDetail;

import companyserver.CompanyServer;
import host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static host.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TripJobsTest {
    private CompanyServer server;
    /**
     * Application context used to open fresh TransconDDB helpers that read back what the screens
     * wrote.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
        // Driver id 1 is stored on new trips as driverId and picks this driver's trips in the
        // history. The name must come back as "name" in the uploaded trip.
        Common.saveUserIdIntoSP(1);
        Common.saveNameIntoSP("ravi kumar");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * getMapAsync delivers the map later through a callback, so a one-slot array carries it out of
     * the anonymous class. idleUntil keeps running queued work until the slot is filled.
     */
    private static GoogleMap mapOf(Activity screen) throws Exception {
        final GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) ((android.support.v4.app.FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(new OnMapReadyCallback() {
                    public void onMapReady(GoogleMap googleMap) {
                        map[0] = googleMap;
                    }
                });
        AppHost.idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return map[0] != null;
            }
        });
        return map[0];
    }

    /**
     * The test relies on child order in the signature dialog: the pad's first child is the drawing
     * view and its second is the confirm control. A down touch at (5,5) followed by a move to
     * (60,40) draws one stroke before the signature is confirmed.
     */
    private static void sign(ImageView signatureSlot) {
        tap(signatureSlot);
        Dialog pad = ShadowDialog.getLatestDialog();
        View padView = ((ViewGroup) pad.findViewById(android.R.id.content)).getChildAt(0);
        View drawing = ((ViewGroup) padView).getChildAt(0);
        drawing.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        drawing.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        tap(((ViewGroup) padView).getChildAt(1));
    }

    /**
     * The main looper clock is moved 11 seconds ahead before each fix. The fix is stamped with the
     * current wall time and elapsed-realtime, and the final idle delivers the location callback to
     * the screen.
     */
    private static void fix(LocationManager locationManager, double lat, double lng) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager).simulateLocation(location);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Ends the journey with only a closing km and no close signature. It then waits until the map
     * screen finishes, which the server checks after it depend on.
     */
    private static void endJourney(final NewMapActivity map, String closingKm) throws Exception {
        tap(map.findViewById(R.id.btn_end_journey));
        Dialog end = ShadowDialog.getLatestDialog();
        ((EditText) end.findViewById(R.id.et_closing_kms)).setText(closingKm);
        tap(end.findViewById(R.id.btn_end_trip));
        assertTrue(AppHost.idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return map.isFinishing();
            }
        }));
    }

    /**
     * Counts ongoing trips first. The first tap on an empty form must flag all five required
     * fields and must store no new trip.
     */
    private Intent newTrip(String pickup) throws Exception {
        int ongoing = new TransconDDB(app).getGeoRecordsById(0, true).size();
        NewTripFormActivity form = Robolectric.buildActivity(NewTripFormActivity.class).setup().get();
        assertEquals("New Trip", text(form, R.id.title_text));
        tap(form.findViewById(R.id.btn_start_new_trip));
        for (int id : new int[]{R.id.et_passenger_name, R.id.et_pickup_location, R.id.et_destination_location,
                R.id.et_vechile_number, R.id.et_starting_kms}) {
            assertNotNull(((EditText) form.findViewById(id)).getError());
        }
        assertEquals(ongoing, new TransconDDB(app).getGeoRecordsById(0, true).size());

        ((EditText) form.findViewById(R.id.et_passenger_name)).setText("Asha");
        ((EditText) form.findViewById(R.id.et_pickup_location)).setText(pickup);
        ((EditText) form.findViewById(R.id.et_destination_location)).setText("Central Station");
        ((EditText) form.findViewById(R.id.et_vechile_number)).setText("TN 01 AB 1234");
        ((EditText) form.findViewById(R.id.et_starting_kms)).setText("1200");
        // Selects round trip, returns an 8x8 bitmap as the "data" extra for the starting km photo,
        // and signs. The second tap must then finish the form, and the intent it started is
        // returned for the caller to launch.
        tap(form.findViewById(R.id.rb_round_trip));
        tap(form.findViewById(R.id.starting_kms_img));
        // receiveResult routes the result to the form's onActivityResult with the same request
        // code as the recorded start.
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        sign((ImageView) form.findViewById(R.id.iv_signature));
        tap(form.findViewById(R.id.btn_start_new_trip));
        assertTrue(form.isFinishing());
        return shadowOf(form).getNextStartedActivity();
    }

    @Test
    public void newTripFormStoresTheTripAndOpensTheMap() throws Exception {
        Intent map = newTrip("Airport");
        assertEquals(NewMapActivity.class.getName(), map.getComponent().getClassName());
        // The id of the new row is read from shared preferences. Trip type "2" is stored for round
        // trip, status 1 means stored but no journey started yet, and driverId 1 comes from setUp.
        // The map intent carries the stored records under "geo_records".
        List<CreateNewTripReqVo> stored = new TransconDDB(app).getGeoRecordsById(Common.getTripIdIdFromSP(app), false);
        CreateNewTripReqVo trip = stored.get(0);
        assertEquals("Asha", trip.passengerName);
        assertEquals("1200", trip.startKm);
        assertEquals("2", trip.tripType);
        assertEquals(1, trip.status);
        assertEquals(1, trip.driverId);
        assertNotNull(trip.startKmPic);
        assertNotNull(trip.passengerStartSign);
        assertEquals("Asha", ((List<CreateNewTripReqVo>) map.getSerializableExtra("geo_records")).get(0).passengerName);
    }

    @Test
    public void trackingSavesProgressResumesAndEndsOnTheServer() throws Exception {
        // Location permission is granted so that the map screen can receive the simulated fixes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        NewMapActivity map = (NewMapActivity) AppHost.launch(newTrip("Airport"));
        assertEquals("Airport to Central Station", text(map, R.id.tvForLocationTrackInfo));
        // Starting the journey must move the stored status from 1 to 2.
        tap(map.findViewById(R.id.btn_start_journey));
        long row = Common.getTripIdIdFromSP(app);
        assertEquals(2, new TransconDDB(app).getGeoRecordsById(row, false).get(0).status);

        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        List<LatLng> points = Arrays.asList(new LatLng(13.0, 80.0), new LatLng(13.01, 80.0), new LatLng(13.01, 80.01));
        // Two fixes go in. The stored distance is compared with Location.distanceBetween for that
        // leg, in meters, within 0.01, and the stored route must equal the encoding of both
        // points. The first fix becomes the pickup as "lat,lng".
        for (LatLng point : points.subList(0, 2)) {
            fix(locationManager, point.latitude, point.longitude);
        }
        CreateNewTripReqVo saved = new TransconDDB(app).getGeoRecordsById(row, false).get(0);
        float[] leg = new float[1];
        Location.distanceBetween(13.0, 80.0, 13.01, 80.0, leg);
        assertEquals(leg[0], Float.parseFloat(saved.travelDistance), 0.01f);
        assertEquals(Common.encode(points.subList(0, 2)), saved.latLongPoints);
        assertEquals("13.0,80.0", saved.pickupLatLong);
        // The label shows the leg in kilometres rounded to two places, with " km" appended. The
        // map polyline must hold the same two points.
        assertEquals(NewMapActivity.round(leg[0] / 1000, 2) + " km", text(map, R.id.tv_distance));
        assertEquals(2, mapOf(map).getPolylines().get(0).getPoints().size());
        tap(map.findViewById(R.id.back_button));
        // Back must start the home screen; the ".activity." package part is stripped from the
        // short class name.
        assertEquals("HomeActivity", shadowOf(map).getNextStartedActivity().getComponent().getShortClassName().replace(".activity.", ""));

        // Older recorded intents are cleared so that AppHost.next returns the screen the splash
        // starts. That screen must be the map with "FROM" set to 2.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Robolectric.buildActivity(SplashActivity.class).setup();
        final NewMapActivity resumed = (NewMapActivity) AppHost.next();
        assertEquals(2, resumed.getIntent().getIntExtra("FROM", 0));
        fix(locationManager, 13.01, 80.01);
        float[] second = new float[1];
        Location.distanceBetween(13.01, 80.0, 13.01, 80.01, second);
        saved = new TransconDDB(app).getGeoRecordsById(row, false).get(0);
        // The third fix must continue from the stored state. The distance becomes the sum of both
        // legs within 0.05, and the route grows to all three points.
        assertEquals(leg[0] + second[0], Float.parseFloat(saved.travelDistance), 0.05f);
        assertEquals(Common.encode(points), saved.latLongPoints);

        tap(resumed.findViewById(R.id.btn_end_journey));
        Dialog end = ShadowDialog.getLatestDialog();
        EditText closing = end.findViewById(R.id.et_closing_kms);
        tap(end.findViewById(R.id.btn_end_trip));
        // Ending with no closing km must set this exact error and must not finish the screen.
        assertEquals("Please Enter Closing Km", closing.getError().toString());
        closing.setText("1212");
        sign((ImageView) end.findViewById(R.id.iv_close_signature));
        tap(end.findViewById(R.id.btn_end_trip));
        assertTrue(AppHost.idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return resumed.isFinishing();
            }
        }));
        // After the finish, the server holds one trip with the closing km, driver name and route.
        // The close signature arrives as a link under the server's files/ path. The row moves to
        // status 3, no ongoing trip is left, and the home screen starts.
        JsonObject sent = server.trips().get(0);
        assertEquals("1212", sent.get("closing_km").getAsString());
        assertEquals("ravi kumar", sent.get("name").getAsString());
        assertEquals(Common.encode(points), sent.get("lat_long_points").getAsString());
        assertTrue(sent.get("passenger_close_sign").getAsString().startsWith(server.baseUrl() + "files/"));
        assertEquals(3, new TransconDDB(app).getGeoRecordsById(row, false).get(0).status);
        assertTrue(new TransconDDB(app).getGeoRecordsById(0, true).isEmpty());
        assertEquals("HomeActivity", shadowOf(resumed).getNextStartedActivity().getComponent().getShortClassName().replace(".activity.", ""));
    }

    @Test
    public void theSplashResumesTheTripStoredLastAndKeepsItsProgress() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Trip A is left at status 1 by backing out before the journey starts. Trip B is started
        // and gets two fixes, and its distance label is kept for comparison.
        NewMapActivity first = (NewMapActivity) AppHost.launch(newTrip("Airport"));
        long rowA = Common.getTripIdIdFromSP(app);
        tap(first.findViewById(R.id.back_button));
        NewMapActivity second = (NewMapActivity) AppHost.launch(newTrip("Harbour"));
        long rowB = Common.getTripIdIdFromSP(app);
        tap(second.findViewById(R.id.btn_start_journey));
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        fix(locationManager, 13.0, 80.0);
        fix(locationManager, 13.01, 80.0);
        String tracked = text(second, R.id.tv_distance);
        tap(second.findViewById(R.id.back_button));

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Robolectric.buildActivity(SplashActivity.class).setup();
        NewMapActivity resumed = (NewMapActivity) AppHost.next();
        // The splash must resume B and not A, and must show B's saved distance. A third fix
        // extends only B's route, while A still has status 1 and a null route.
        assertEquals("Harbour to Central Station", text(resumed, R.id.tvForLocationTrackInfo));
        assertEquals(tracked, text(resumed, R.id.tv_distance));
        fix(locationManager, 13.01, 80.01);
        TransconDDB database = new TransconDDB(app);
        CreateNewTripReqVo b = database.getGeoRecordsById(rowB, false).get(0);
        assertEquals(2, b.status);
        assertEquals(Common.encode(Arrays.asList(new LatLng(13.0, 80.0), new LatLng(13.01, 80.0), new LatLng(13.01, 80.01))), b.latLongPoints);
        CreateNewTripReqVo a = database.getGeoRecordsById(rowA, false).get(0);
        assertEquals(1, a.status);
        assertEquals(null, a.latLongPoints);

        // Ending B uploads its pickup and route. The next splash must then resume A, now the only
        // unfinished trip.
        endJourney(resumed, "1212");
        assertEquals("Harbour", server.trips().get(0).get("pickup_location").getAsString());
        assertEquals(b.latLongPoints, server.trips().get(0).get("lat_long_points").getAsString());
        b = database.getGeoRecordsById(rowB, false).get(0);
        assertEquals(3, b.status);

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Robolectric.buildActivity(SplashActivity.class).setup();
        NewMapActivity older = (NewMapActivity) AppHost.next();
        assertEquals("Airport to Central Station", text(older, R.id.tvForLocationTrackInfo));
        // Starting A and feeding one fix writes a one-point route into A's row only. B's status,
        // closing km, route and distance are compared together as four values and must not change.
        tap(older.findViewById(R.id.btn_start_journey));
        fix(locationManager, 12.0, 79.0);
        a = database.getGeoRecordsById(rowA, false).get(0);
        assertEquals(2, a.status);
        assertEquals(Common.encode(Arrays.asList(new LatLng(12.0, 79.0))), a.latLongPoints);
        CreateNewTripReqVo bNow = database.getGeoRecordsById(rowB, false).get(0);
        assertEquals(Arrays.asList(3, "1212", b.latLongPoints, b.travelDistance),
                Arrays.<Object>asList(bNow.status, bNow.closingKm, bNow.latLongPoints, bNow.travelDistance));

        // A is uploaded as the second server trip, without a "rowId" field, and B's closing km
        // survives. With both rows at status 3, the splash goes to the home screen.
        endJourney(older, "1230");
        assertEquals("Airport", server.trips().get(1).get("pickup_location").getAsString());
        assertFalse(server.trips().get(1).has("rowId"));
        assertEquals("1212", database.getGeoRecordsById(rowB, false).get(0).closingKm);
        assertEquals(3, database.getGeoRecordsById(rowA, false).get(0).status);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals("HomeActivity", AppHost.next().getClass().getSimpleName());
    }

    /**
     * Builds a finished trip as the server would hold it. Pickup at 09:00 and drop at 09:45 must
     * show as 0 hr 45 min, and travel_distance 12345 divided by 1000 must show as 12.3 KM in the
     * list and 12.35 km on the details screen.
     */
    private JsonObject trip(String date, String vehicle, String points) {
        JsonObject trip = new JsonObject();
        trip.addProperty("driver_id", 1);
        trip.addProperty("passenger_name", "Asha");
        trip.addProperty("travel_date", date);
        trip.addProperty("pickup_time", date + " 09:00:00");
        trip.addProperty("dropping_time", date + " 09:45:00");
        trip.addProperty("pickup_location", "Airport");
        trip.addProperty("destination_location", "Central Station");
        trip.addProperty("vehicle_no", vehicle);
        trip.addProperty("start_km", "1200");
        trip.addProperty("closing_km", "1212");
        trip.addProperty("travel_distance", "12345");
        trip.addProperty("lat_long_points", points);
        trip.addProperty("status", 3);
        return trip;
    }

    @Test
    public void tripHistoryListsTheDriversTripsNewestFirst() throws Exception {
        HomePageActivity empty = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // With no trips on the server, the history fragment must end up showing the error message
        // and image with its list hidden. The wait is needed because the fetch completes
        // asynchronously.
        empty.getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, new CabExpensesActivity()).commitNow();
        final View error = empty.findViewById(R.id.error_message);
        assertTrue(AppHost.idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return error.getVisibility() == View.VISIBLE;
            }
        }));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.error_image).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.cab_recyclerview).getVisibility());

        // Two trips belong to driver 1 and one to driver 2. The list must show only driver 1's two
        // trips, newest first. The wait ends only when the adapter has both items and both rows
        // are laid out as children.
        server.addTrip(1, trip("2026-12-14", "TN 01 AB 1111", null));
        server.addTrip(1, trip("2026-12-15", "TN 01 AB 2222", null));
        server.addTrip(2, trip("2026-12-15", "KA 05 XY 9999", null));
        Activity menu = Robolectric.buildActivity(com.jalrozo.transconcab.activity.MenuActivity.class).setup().get();
        final RecyclerView list = menu.findViewById(R.id.cab_recyclerview);
        assertTrue(AppHost.idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2;
            }
        }));
        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("15 Dec 2026", ((TextView) newest.findViewById(R.id.travel_date)).getText().toString());
        assertEquals("TN 01 AB 2222", ((TextView) newest.findViewById(R.id.vechile_number)).getText().toString());
        assertEquals("0 hr 45 min", ((TextView) newest.findViewById(R.id.total_time)).getText().toString());
        assertEquals("12.3 KM", ((TextView) newest.findViewById(R.id.travel_distance)).getText().toString());
        assertEquals("TN 01 AB 1111", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.vechile_number)).getText().toString());
        // Tapping the map area of a row starts the details screen with that row's TripDetail under
        // "tripDetails".
        tap(newest.findViewById(R.id.static_map_layout));
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CabTravelDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("TN 01 AB 2222", ((TripDetail) details.getSerializableExtra("tripDetails")).vehicleNo);
    }

    @Test
    public void tripDetailsShowEveryFieldAndFitTheRoute() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // A start km picture is added as Base64 bytes. The trip read back from the server is
        // mapped to TripDetail, and its startKmPic must be a link under the server's files/ path.
        JsonObject sent = trip("2026-12-15", "TN 01 AB 2222", "_p~iF~ps|U_ulLnnqC_mqNvxq`@");
        sent.addProperty("start_km_pic", android.util.Base64.encodeToString(new byte[]{1, 2, 3}, android.util.Base64.NO_WRAP));
        server.addTrip(1, sent);
        TripDetail trip = Common.getSpecificDataObject(server.trips().get(0), TripDetail.class);
        Intent intent = new Intent(app, CabTravelDetailsActivity.class).putExtra("tripDetails", trip);
        CabTravelDetailsActivity details = Robolectric.buildActivity(CabTravelDetailsActivity.class, intent).setup().get();
        assertEquals("15 Dec 2026", text(details, R.id.travel_date));
        // The details screen rounds the distance to two places (12345 becomes 12.35 km). The start
        // and end km values keep a trailing space after "km".
        assertEquals("12.35 km", text(details, R.id.travel_distance));
        assertEquals("TN 01 AB 2222", text(details, R.id.vechile_number));
        assertEquals("0 hr 45 min", text(details, R.id.total_time_detail));
        assertEquals("Airport", text(details, R.id.start_point));
        assertEquals("Central Station", text(details, R.id.end_point));
        assertEquals("ravi kumar", text(details, R.id.driver_name));
        assertEquals("9840012345", text(details, R.id.mobile_number));
        assertEquals("15 Dec 2026 09:00 AM", text(details, R.id.start_time));
        assertEquals("15 Dec 2026 09:45 AM", text(details, R.id.end_time));
        assertEquals("Asha", text(details, R.id.vechile_booked_by));
        assertEquals("1200 km ", text(details, R.id.starting_km_value));
        assertEquals("1212 km ", text(details, R.id.ending_km_value));
        assertTrue(trip.startKmPic.startsWith(server.baseUrl() + "files/"));

        // Uses the same encoded route that CommonTest checks against three points. Once the camera
        // exists, its bounds must be exactly the lowest and highest latitude and longitude of
        // those points, with the polyline holding all three and my-location enabled.
        final GoogleMap map = mapOf(details);
        assertTrue(AppHost.idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return map.getCamera() != null;
            }
        }));
        assertEquals(3, map.getPolylines().get(0).getPoints().size());
        assertTrue(map.isMyLocationEnabled());
        assertEquals(38.5, map.getCamera().bounds.southwest.latitude, 1e-9);
        assertEquals(-126.453, map.getCamera().bounds.southwest.longitude, 1e-9);
        assertEquals(43.252, map.getCamera().bounds.northeast.latitude, 1e-9);
        assertEquals(-120.2, map.getCamera().bounds.northeast.longitude, 1e-9);

        // Tapping the customer signature must open a showing dialog that contains the image view.
        tap(details.findViewById(R.id.customer_sign_1));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertNotNull(popup.findViewById(R.id.show_image));
    }
}

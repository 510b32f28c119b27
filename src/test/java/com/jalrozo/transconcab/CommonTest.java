/*
 * Checks the shared helpers and the local trip database under Robolectric: polyline encoding and
 * decoding, float rounding, server date reformatting, values kept in shared preferences, and
 * writes and filtered reads on the trip table and the marker table kept by the same database
 * helper. Each test sets up everything it reads, through the static helpers or a fresh helper on
 * the Robolectric application.
 */
package com.jalrozo.transconcab;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.android.gms.maps.model.LatLng;
import com.jalrozo.transconcab.commonutils.Common;
import com.jalrozo.transconcab.database.TransconDDB;
import com.jalrozo.transconcab.object.CreateNewTripReqVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommonTest {
    /**
     * Expected encoded form of the three points in the first test; both encode and decode are
     * checked against this exact text, so either one alone drifting fails the test.
     */
    private static final String GOOGLE_EXAMPLE = "_p~iF~ps|U_ulLnnqC_mqNvxq`@";

    @Test
    public void polylineCodecFollowsGooglesFormat() {
        List<LatLng> points = Arrays.asList(new LatLng(38.5, -120.2), new LatLng(40.7, -120.95), new LatLng(43.252, -126.453));
        // Encoding must give exactly the constant; decoding the constant must then give back three
        // points within 1e-9 degrees of the inputs.
        assertEquals(GOOGLE_EXAMPLE, Common.encode(points));
        List<LatLng> decoded = Common.decodePolyLine(GOOGLE_EXAMPLE);
        assertEquals(3, decoded.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(points.get(i).latitude, decoded.get(i).latitude, 1e-9);
            assertEquals(points.get(i).longitude, decoded.get(i).longitude, 1e-9);
        }
    }

    @Test
    public void roundsHalfUp() {
        // Worked cases: 12.345 rounds to 12.3 at one place and to 12.35 at two, and 0.005 at two
        // places becomes 0.01, so a half goes up. Delta 0 means the returned float must equal the
        // literal exactly.
        assertEquals(12.3f, Common.round(12.345f, 1), 0f);
        assertEquals(12.35f, Common.round(12.345f, 2), 0f);
        assertEquals(0.01f, Common.round(0.005f, 2), 0f);
    }

    @Test
    public void formatsServerDatesAndLeavesOtherText() {
        // A date-only server value becomes day, short month and year. A date-time also gets a
        // 12-hour clock with AM/PM, so 14:05 becomes 02:05 PM.
        assertEquals("21 Jan 2018", Common.getDatenewFormat("2018-01-21"));
        assertEquals("21 Jan 2018 02:05 PM", Common.getServerFormatedDateAsString("2018-01-21 14:05:00"));
        // A null passed through nullCheker must format to empty text. Text that does not parse,
        // such as "soon", comes back unchanged.
        assertEquals("", Common.getServerFormatedDateAsString(Common.nullCheker(null)));
        assertEquals("soon", Common.getDatenewFormat("soon"));
    }

    @Test
    public void storedDriverValuesKeepOneKeyEach() {
        // The save helpers take no context, while the getters take the application, so values
        // written one way must be found the other way. The profile image is never saved here, and
        // its getter must give empty text rather than null.
        Common.saveNameIntoSP("ravi");
        Common.saveUserNameIntoSP("ravi kumar");
        Common.savePhoneNumberIntoSP("9840012345");
        Common.saveUserIdIntoSP(4);
        assertEquals("ravi kumar", Common.getUsersNameFromSP(RuntimeEnvironment.getApplication()));
        assertEquals("9840012345", Common.getMobileFromSP(RuntimeEnvironment.getApplication()));
        assertEquals(4, Common.getUserIdFromSP(RuntimeEnvironment.getApplication()));
        assertEquals("", Common.getProfileImage(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void tripTableReadsOngoingTripsUpdatesOneRowAndStaysOpen() {
        // Four trips are inserted with statuses 0 to 3, and their returned row ids are kept in
        // order so that the update and the later reads can target one row.
        TransconDDB database = new TransconDDB(RuntimeEnvironment.getApplication());
        long[] rows = new long[4];
        for (int status = 0; status < 4; status++) {
            CreateNewTripReqVo trip = new CreateNewTripReqVo();
            trip.passengerName = "passenger " + status;
            trip.status = status;
            rows[status] = database.insertGeoRecords(trip);
        }
        // Id 0 with the flag true reads only ongoing trips. Of the four trips, that is statuses 1
        // and 2, in insertion order, so 0 and 3 fall outside the filter.
        List<CreateNewTripReqVo> ongoing = database.getGeoRecordsById(0, true);
        assertEquals(2, ongoing.size());
        assertEquals("passenger 1", ongoing.get(0).passengerName);
        assertEquals("passenger 2", ongoing.get(1).passengerName);

        ContentValues values = new ContentValues();
        values.put(TransconDDB.KEY_TABLE_GEO_TRACKING_TRIP_STATUS, 3);
        values.put(TransconDDB.KEY_TABLE_GEO_TRACKING_CLOSING_KMS, "1250");
        // The update changes status and closing km on the third row only. Reading it back by id
        // with the flag false must show the new values while its passenger name stays. The second
        // row's closing km stays null, and the ongoing count drops from 2 to 1 because status 3
        // leaves the filter.
        database.updateGeoTable(rows[2], values);
        CreateNewTripReqVo updated = database.getGeoRecordsById(rows[2], false).get(0);
        assertEquals(3, updated.status);
        assertEquals("1250", updated.closingKm);
        assertEquals("passenger 2", updated.passengerName);
        assertNull(database.getGeoRecordsById(rows[1], false).get(0).closingKm);
        assertEquals(1, database.getGeoRecordsById(0, true).size());

        // The helper's own connection stays open after those writes, and its markers have columns.
        ContentValues marker = new ContentValues();
        marker.put(TransconDDB.FIELD_LAT, 22.57);
        marker.put(TransconDDB.FIELD_LNG, 88.36);
        marker.put(TransconDDB.FIELD_ZOOM, "12");
        // The marker insert must still succeed on the same helper after the trip writes. The
        // assert fixes its returned id at one past the fourth trip's id.
        assertEquals(rows[3] + 1, database.insert(marker));
        Cursor locations = database.getAllLocations();
        // The last cursor row is the marker just written, and column index 2 must hold its
        // longitude, so the column order of the location query matters here.
        assertTrue(locations.moveToLast());
        assertEquals(88.36, locations.getDouble(2), 0);
        locations.close();
        // The cursor is closed before del, which must report five rows removed.
        assertEquals(5, database.del());
    }
}

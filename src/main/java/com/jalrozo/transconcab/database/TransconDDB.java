/*
 * Keeps trip records and map locations in one SQLite table, named locations, through Android's
 * SQLiteOpenHelper. onCreate defines that table once. insertGeoRecords writes a trip object's
 * fields, updateGeoTable changes columns of one row by _id, and getGeoRecordsById reads rows back
 * into trip objects by column position. insert, del and getAllLocations work on the same table
 * through the shared mDB handle, which is opened as soon as the helper is built.
 * getTravelAllowance reads a per-km price by joining users and grade tables.
 */
package com.jalrozo.transconcab.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.jalrozo.transconcab.object.CreateNewTripReqVo;

import java.util.ArrayList;
import java.util.List;

public class TransconDDB extends SQLiteOpenHelper {
    public static String DBNAME = "locationmarkersqlite";
    /**
     * Version given to SQLiteOpenHelper; onCreate runs only when the database file does not exist
     * yet, so an existing file keeps its old columns.
     */
    public static int VERSION = 1;
    /**
     * Field initializers run after the superclass constructor, so building the helper opens the
     * database at once, running onCreate on first use; insert, del and getAllLocations share this
     * handle.
     */
    public SQLiteDatabase mDB =this.getWritableDatabase();
    /**
     * One table holds both the trip columns and the lat, lng and zom location columns.
     */
    public static final String DATABASE_TABLE = "locations";
    public static final String FIELD_ROW_ID = "_id";
    public static final String FIELD_LAT = "lat";
    public static final String FIELD_LNG = "lng";
    public static final String FIELD_ZOOM = "zom";

    public static final String TABLE_GEO_TRACKING = "geo_tracking";
    public static final String KEY_TABLE_GEO_TRACKING_USER_ID = "user_id";
    public static final String KEY_TABLE_GER_TRAVEL_DATE= "travel_date";

    public static final String KEY_TABLE_GEO_TRACKING_TRAVEL_DISTANCE = "travel_distance";

    /**
     * Column names for the locations table; their order in onCreate fixes the cursor indices read
     * in getGeoRecordsById.
     */
    public static final String KEY_TABLE_GEO_TRAVEL_ID = "travel_id";
    public static final String KEY_TABLE_GEO_DRIVER_ID= "driver_id";
    public static final String KEY_TABLE_GEO_PASSENGER_NAME= "passenger_name";

    public static final String KEY_TABLE_GEO_PICKUP_LOCATION= "pickup_location";
    public static final String KEY_TABLE_GEO_PICKUP_LAT_LONG= "pickup_lat_long";


    public static final String KEY_TABLE_GEO_TRACKING_STARTING_KMS= "starting_kms";

    public static final String KEY_TABLE_GEO_TRACKING_PICKUP_TIME= "pickup_time";
    public static final String KEY_TABLE_GEO_TRACKING_DESTINATION_LOCATION= "destination_location";
    public static final String KEY_TABLE_GEO_TRACKING_ROUTE_PATH_LAT_LONG= "route_path_lat_lon";
    public static final String KEY_TABLE_GEO_TRACKING_CHECK_IN_LAT_LONG= "check_in_lat_lon";
    public static final String KEY_TABLE_GEO_TRACKING_STARTING_KMS_PIC= "starting_kms_pic";
    public static final String KEY_TABLE_GEO_TRACKING_CHECK_IN_TIME= "check_in_time";

    public static final String KEY_TABLE_GEO_TRACKING_DESTINATION_LAT_LONG= "destination_lat_long";
    public static final String KEY_TABLE_GEO_TRACKING_POLYLINE = "polyline";
    public static final String KEY_TABLE_GEO_TRACKING_CLOSING_KMS= "closing_kms";
    public static final String KEY_TABLE_GEO_TRACKING_CHECK_OUT_LAT_LONG = "check_out_lat_lon";
    public static final String KEY_TABLE_GEO_TRACKING_CLOSING_KM_PIC = "closing_km_pic";
    public static final String KEY_TABLE_GEO_TRACKING_CHECK_OUT_TIME= "check_out_time";
    public static final String KEY_TABLE_GEO_TRACKING_VISIT_DATE= "visit_date";
    public static final String KEY_TABLE_GEO_TRACKING_LAT_LONG_POINTS = "lat_long_points";
    public static final String KEY_TABLE_GEO_TRACKING_DROPPING_TIME= "dropping_time";


    public static final String KEY_TABLE_GEO_TRACKING_TRIP_TYPE= "trip_type";
    public static final String KEY_TABLE_GEO_TRACKING_VECHILE_NUMBER= "vehicle_number";



    public static final String KEY_TABLE_GEO_TRACKING_PASSENGER_START_SIGN= "passenger_start_sign";
    public static final String KEY_TABLE_GEO_TRACKING_PASSENGER_CLOSE_SIGN= "passenger_close_sign";
    public static final String KEY_TABLE_GEO_TRACKING_TRIP_STATUS= "status";

    public TransconDDB(Context context) {
        super(context, DBNAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Column order matters: getGeoRecordsById reads by position, so _id is index 0, travel_id
        // 1, status 22, and lat, lng and zom sit at 23 to 25 after the trip columns.
        String newTable = "create table "+DATABASE_TABLE+" ( "+FIELD_ROW_ID+" integer primary key autoincrement , "
                +KEY_TABLE_GEO_TRAVEL_ID+" integer , "+KEY_TABLE_GEO_DRIVER_ID+" integer , "+KEY_TABLE_GEO_PASSENGER_NAME+" text , "+KEY_TABLE_GER_TRAVEL_DATE+" text , "
                +KEY_TABLE_GEO_PICKUP_LOCATION+" text , "+KEY_TABLE_GEO_PICKUP_LAT_LONG+" text , "+KEY_TABLE_GEO_TRACKING_STARTING_KMS+" text , "
                +KEY_TABLE_GEO_TRACKING_PICKUP_TIME+" text , "+KEY_TABLE_GEO_TRACKING_DESTINATION_LOCATION+" text , "+KEY_TABLE_GEO_TRACKING_DESTINATION_LAT_LONG+" text , "
                +KEY_TABLE_GEO_TRACKING_CLOSING_KMS+" text , "+KEY_TABLE_GEO_TRACKING_DROPPING_TIME+" text , "+KEY_TABLE_GEO_TRACKING_TRAVEL_DISTANCE+" text , "
                +KEY_TABLE_GEO_TRACKING_LAT_LONG_POINTS+" text , "+KEY_TABLE_GEO_TRACKING_POLYLINE+" text , "+KEY_TABLE_GEO_TRACKING_VECHILE_NUMBER+" text , "
                +KEY_TABLE_GEO_TRACKING_STARTING_KMS_PIC+" text , "+KEY_TABLE_GEO_TRACKING_CLOSING_KM_PIC+" text , "+KEY_TABLE_GEO_TRACKING_TRIP_TYPE+" integer , "
                +KEY_TABLE_GEO_TRACKING_PASSENGER_START_SIGN+" text , "+KEY_TABLE_GEO_TRACKING_PASSENGER_CLOSE_SIGN+" text, "+KEY_TABLE_GEO_TRACKING_TRIP_STATUS+" integer , "
                +FIELD_LAT+" double , "+FIELD_LNG+" double , "+FIELD_ZOOM+" text ) ";
        // Runs once, when the database file is first created.
        sqLiteDatabase.execSQL(newTable);
    }

    /**
     * Returns trips matching rowId, or, when isOngoing is true, ignores rowId and returns every
     * row whose status is 1 or 2; the list is empty when nothing matches. For example, rowId 7
     * with isOngoing false runs SELECT * FROM locations WHERE _id = 7, giving at most one element
     * since _id is the primary key.
     */
    public List<CreateNewTripReqVo> getGeoRecordsById(long rowId, boolean isOngoing) {
        List<CreateNewTripReqVo> createNewTripReqVos = new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + DATABASE_TABLE + " WHERE "+FIELD_ROW_ID +" = "+rowId;
        if(isOngoing){
            selectQuery =  "SELECT  * FROM " + DATABASE_TABLE + " WHERE "+KEY_TABLE_GEO_TRACKING_TRIP_STATUS +" in (1,2)";

        }
        SQLiteDatabase db = this.getWritableDatabase();
        Log.d("selectQuery1 ", selectQuery);

        // SELECT * yields columns in table order, which the positional reads below depend on.
        Cursor cursor = db.rawQuery(selectQuery, null);

        // moveToFirst is false on an empty result, so the loop is skipped and the empty list is
        // returned.
        if (cursor.moveToFirst()) {
            do {
                CreateNewTripReqVo createNewTripReqVo = new CreateNewTripReqVo();
                // Indices 0 (_id) to 22 follow the column order in onCreate.
                createNewTripReqVo.rowId = cursor.getLong(0);
                createNewTripReqVo.travelId = cursor.getInt(1);
                createNewTripReqVo.driverId = cursor.getInt(2);
                createNewTripReqVo.passengerName = cursor.getString(3);
                createNewTripReqVo.travelDate = cursor.getString(4);
                createNewTripReqVo.pickupLocation = cursor.getString(5);
                createNewTripReqVo.pickupLatLong = cursor.getString(6);
                createNewTripReqVo.startKm = cursor.getString(7);
                createNewTripReqVo.pickupTime = cursor.getString(8);
                createNewTripReqVo.destinationLocation = cursor.getString(9);
                createNewTripReqVo.destinationLatLong = cursor.getString(10);
                createNewTripReqVo.closingKm = cursor.getString(11);
                createNewTripReqVo.droppingTime= cursor.getString(12);
                createNewTripReqVo.travelDistance= cursor.getString(13);
                createNewTripReqVo.latLongPoints= cursor.getString(14);
                createNewTripReqVo.polyline= cursor.getString(15);
                createNewTripReqVo.vehicleNo= cursor.getString(16);
                createNewTripReqVo.startKmPic= cursor.getString(17);
                createNewTripReqVo.closingKmPic= cursor.getString(18);
                // getString on the integer trip_type column returns its decimal text, so a stored
                // 2 comes back as "2".
                createNewTripReqVo.tripType= cursor.getString(19);
                createNewTripReqVo.passengerStartSign= cursor.getString(20);
                createNewTripReqVo.passengerCloseSign= cursor.getString(21);
                // Columns 23 to 25 (lat, lng, zom) are not copied into the object.
                createNewTripReqVo.status = cursor.getInt(22);
                createNewTripReqVos.add(createNewTripReqVo);
                Log.d("createNewTripReqVos",createNewTripReqVos.toString());
            } while (cursor.moveToNext());
        }
        // Values were already read out into the objects, so the list stays usable after the cursor
        // is closed.
        cursor.close();
        return createNewTripReqVos;
    }

    /**
     * Looks up the price_per_km of the user's grade by joining users to grade on grade id. It
     * returns the first matching row's price as text, or "0" when the user has no row or no
     * matching grade.
     */
    public String getTravelAllowance(String userId) {
        String selectQuery = "SELECT grade.grade_id,grade.price_per_km from "
                + "users"
                + " join "
                + "grade"
                + " on "
                +"grade.grade_id"
                + " = "
                +"users.grade"
                + " where "
                +"users.user_id"
                +"= ?";
        SQLiteDatabase db = this.getWritableDatabase();
        Log.d("selectQuery1 Token", selectQuery);

        // the user id is bound as an argument instead of being concatenated into the SQL
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(userId)});


        try {
            if (cursor != null && cursor.moveToFirst()) {
                // Index 1 is price_per_km, the second selected column; index 0 is grade_id.
                return cursor.getString(1);
            } else
                return "0";
        } finally {
            // The finally block closes the cursor on both return paths.
            if (cursor != null) cursor.close();
        }
    }


    /**
     * With this body empty, a higher VERSION opens the existing database without changing its
     * table.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    /**
     * Inserts raw column values through the shared mDB handle and returns the new row id, or -1 if
     * the insert fails.
     */
    public long insert(ContentValues contentValues){
        return mDB.insert(DATABASE_TABLE,null,contentValues);
    }
    /**
     * A null where clause deletes every row, trip records included, and returns how many rows were
     * removed.
     */
    public int del(){
        return mDB.delete(DATABASE_TABLE,null,null);
    }
    /**
     * Returns an unfiltered cursor over all rows with only _id, lat, lng and zom, which the caller
     * must close. Rows written by insertGeoRecords appear here with null lat and lng.
     */
    public Cursor getAllLocations(){
        return mDB.query(DATABASE_TABLE,new String[]{FIELD_ROW_ID,FIELD_LAT,FIELD_LNG,FIELD_ZOOM},null,null,null,null,null);
    }


    /**
     * Copies every trip field except rowId into a new row. _id is left out so SQLite assigns the
     * next autoincrement value, which is returned, or -1 on failure; lat, lng and zom stay null.
     */
    public long insertGeoRecords(CreateNewTripReqVo createNewTripReqVo) {
        long id;
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        values.put(KEY_TABLE_GEO_TRAVEL_ID, createNewTripReqVo.travelId);
        values.put(KEY_TABLE_GEO_DRIVER_ID, createNewTripReqVo.driverId);
        values.put(KEY_TABLE_GEO_PASSENGER_NAME, createNewTripReqVo.passengerName);
        values.put(KEY_TABLE_GER_TRAVEL_DATE, createNewTripReqVo.travelDate);
        values.put(KEY_TABLE_GEO_PICKUP_LOCATION, createNewTripReqVo.pickupLocation);
        values.put(KEY_TABLE_GEO_PICKUP_LAT_LONG, createNewTripReqVo.pickupLatLong);
        values.put(KEY_TABLE_GEO_TRACKING_STARTING_KMS, createNewTripReqVo.startKm);
        values.put(KEY_TABLE_GEO_TRACKING_PICKUP_TIME, createNewTripReqVo.pickupTime);
        values.put(KEY_TABLE_GEO_TRACKING_DESTINATION_LOCATION, createNewTripReqVo.destinationLocation);
        values.put(KEY_TABLE_GEO_TRACKING_DESTINATION_LAT_LONG, createNewTripReqVo.destinationLatLong);
        values.put(KEY_TABLE_GEO_TRACKING_CLOSING_KMS, createNewTripReqVo.closingKm);
        values.put(KEY_TABLE_GEO_TRACKING_DROPPING_TIME, createNewTripReqVo.droppingTime);
        values.put(KEY_TABLE_GEO_TRACKING_TRAVEL_DISTANCE, createNewTripReqVo.travelDistance);
        values.put(KEY_TABLE_GEO_TRACKING_LAT_LONG_POINTS, createNewTripReqVo.latLongPoints);
        values.put(KEY_TABLE_GEO_TRACKING_POLYLINE, createNewTripReqVo.polyline);
        values.put(KEY_TABLE_GEO_TRACKING_VECHILE_NUMBER, createNewTripReqVo.vehicleNo);
        values.put(KEY_TABLE_GEO_TRACKING_STARTING_KMS_PIC, createNewTripReqVo.startKmPic);
        values.put(KEY_TABLE_GEO_TRACKING_CLOSING_KM_PIC, createNewTripReqVo.closingKmPic);
        values.put(KEY_TABLE_GEO_TRACKING_TRIP_TYPE, createNewTripReqVo.tripType);
        values.put(KEY_TABLE_GEO_TRACKING_PASSENGER_START_SIGN, createNewTripReqVo.passengerStartSign);
        values.put(KEY_TABLE_GEO_TRACKING_PASSENGER_CLOSE_SIGN, createNewTripReqVo.passengerCloseSign);
        values.put(KEY_TABLE_GEO_TRACKING_TRIP_STATUS, createNewTripReqVo.status);
        // Inserting Row
        id = db.insert(DATABASE_TABLE, null, values);
        return id;
    }

    /**
     * Updates only the row whose _id equals id, binding the id as an argument. Keys in values must
     * be column names from onCreate. The affected-row count is discarded, so an id with no row
     * changes nothing and reports nothing.
     */
    public void updateGeoTable(long id, ContentValues values) {
        SQLiteDatabase db = this.getWritableDatabase();

        db.update(
                DATABASE_TABLE ,
                values,
                FIELD_ROW_ID + "=?",
                new String[]{String.valueOf(id)}
        );
    }

}

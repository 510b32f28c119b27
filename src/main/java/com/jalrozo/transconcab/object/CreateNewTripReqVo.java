/*
 * Describes a trip as the JSON request body Gson builds: every exposed field maps to a snake_case
 * key, while rowId stays local. Ids and status are ints, so an unset one is still written as 0.
 * Under Gson's default settings, String fields left null are dropped. Kilometre readings, times
 * and distance travel as text.
 */
package com.jalrozo.transconcab.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class CreateNewTripReqVo implements Serializable
{

	/**
	 * Kept fixed so serialized instances stay readable after compatible changes such as adding a
	 * field; changing it makes older streams fail with InvalidClassException.
	 */
	private final static long serialVersionUID = -3775959997878983250L;
	/**
	 * An int here, while the matching field in TripDetail is a String, so values must be converted
	 * when copying between the two.
	 */
	@Expose
	@SerializedName("travel_id")
	public int travelId;
	@Expose
	@SerializedName("driver_id")
	public int driverId;
	@Expose
	@SerializedName("passenger_name")
	public String passengerName;
	@Expose
	@SerializedName("travel_date")
	public String travelDate;
	@Expose
	@SerializedName("pickup_location")
	public String pickupLocation;
	@Expose
	@SerializedName("pickup_lat_long")
	public String pickupLatLong;
	/**
	 * Start and closing readings are Strings, so this class does no arithmetic or range check on
	 * them; travelDistance is a String here too, unlike TripDetail's float.
	 */
	@Expose
	@SerializedName("start_km")
	public String startKm;
	@Expose
	@SerializedName("pickup_time")
	public String pickupTime;
	@Expose
	@SerializedName("destination_location")
	public String destinationLocation;
	@Expose
	@SerializedName("destination_lat_long")
	public String destinationLatLong;
	@Expose
	@SerializedName("closing_km")
	public String closingKm;
	@Expose
	@SerializedName("dropping_time")
	public String droppingTime;
	@Expose
	@SerializedName("travel_distance")
	public String travelDistance;
	@Expose
	@SerializedName("lat_long_points")
	public String latLongPoints;
	@Expose
	@SerializedName("polyline")
	public String polyline;
	/**
	 * Sent as an int; TripDetail reads the same key as a String.
	 */
	@Expose
	@SerializedName("status")
	public int status;
	@Expose
	@SerializedName("vehicle_no")
	public String vehicleNo;
	@Expose
	@SerializedName("start_km_pic")
	public String startKmPic;
	@Expose
	@SerializedName("closing_km_pic")
	public String closingKmPic;
	@Expose
	@SerializedName("passenger_start_sign")
	public String passengerStartSign;
	@Expose
	@SerializedName("passenger_close_sign")
	public String passengerCloseSign;
	@Expose
	@SerializedName("trip_type")
	public String tripType;
	@Expose
	@SerializedName("requestname")
	public String requestname;
	@Expose
	@SerializedName("actual_points")
	public String actualPoints;
	/**
	 * The trip's local row (_id); without @Expose it is not sent.
	 */
	public long rowId;

	/**
	 * Leaves out polyline, requestname, actualPoints and rowId.
	 */
	@Override
	public String toString()
	{
		return new ToStringBuilder(this).append("travelId", travelId).append("driverId", driverId).append("passengerName", passengerName)
				.append("travelDate", travelDate).append("pickupLocation", pickupLocation).append("pickupLatLong", pickupLatLong).append("startKm", startKm)
				.append("pickupTime", pickupTime).append("destinationLocation", destinationLocation).append("destinationLatLong", destinationLatLong)
				.append("closingKm", closingKm).append("droppingTime", droppingTime).append("travelDistance", travelDistance).append("latLongPoints", latLongPoints)
				.append("status", status).append("vehicleNo", vehicleNo).append("startKmPic", startKmPic).append("closingKmPic", closingKmPic)
				.append("tripType", tripType).append("passengerStartSign", passengerStartSign).append("passengerCloseSign", passengerCloseSign).toString();
	}

}

/*
 * Receives one trip record from JSON, together with account-style fields such as name, agency,
 * mobile and login data, which Gson fills by key. Almost every value is a String, so ids, status
 * and km readings need parsing before arithmetic; travelDistance alone is a float. Two fields,
 * bitmap and aBoolean, carry no @Expose, so Gson leaves them out of JSON when it honours that
 * annotation; they hold state set in memory.
 */
package com.jalrozo.transconcab.object;

import android.graphics.Bitmap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class TripDetail implements Serializable
{

	/**
	 * A String here but an int in CreateNewTripReqVo; Gson's String handling also accepts a JSON
	 * number, so either form of travel_id parses.
	 */
	@Expose
	@SerializedName("travel_id")
	public String travelId;
	@Expose
	@SerializedName("driver_id")
	public String driverId;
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
	/**
	 * The only float; an absent travel_distance key leaves 0.0, and a present value must be
	 * numeric or a numeric string or parsing fails.
	 */
	@Expose
	@SerializedName("travel_distance")
	public float travelDistance;
	@Expose
	@SerializedName("lat_long_points")
	public String latLongPoints;
	/**
	 * Status is text here, while CreateNewTripReqVo sends it as an int.
	 */
	@Expose
	@SerializedName("status")
	public String status;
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

	public Bitmap bitmap;

	@Expose
	@SerializedName("name")
	public String name;
	@Expose
	@SerializedName("agency_id")
	public String agencyId;
	@Expose
	@SerializedName("registration_id")
	public String registrationId;
	@Expose
	@SerializedName("mobile")
	public String mobile;
	@Expose
	@SerializedName("email")
	public String email;
	@Expose
	@SerializedName("user_name")
	public String userName;
	@Expose
	@SerializedName("password")
	public String password;
	@Expose
	@SerializedName("created_by")
	public String createdBy;
	@Expose
	@SerializedName("modified_by")
	public String modifiedBy;
	@Expose
	@SerializedName("created_datetime")
	public String createdDatetime;
	@Expose
	@SerializedName("modified_datetime")
	public String modifiedDatetime;

	@Expose
	@SerializedName("spent_time")
	public String spentTime;

	public boolean aBoolean;

	@Override
	public String toString()
	{
		// Lists every exposed field plus aBoolean but not bitmap; travelDistance prints as a float
		// such as 12.5.
		return new ToStringBuilder(this).append("travelId", travelId).append("driverId", driverId).append("passengerName", passengerName)
				.append("travelDate", travelDate).append("pickupLocation", pickupLocation).append("pickupLatLong", pickupLatLong).append("startKm", startKm)
				.append("pickupTime", pickupTime).append("destinationLocation", destinationLocation).append("destinationLatLong", destinationLatLong)
				.append("closingKm", closingKm).append("droppingTime", droppingTime).append("travelDistance", travelDistance).append("latLongPoints", latLongPoints)
				.append("status", status).append("vehicleNo", vehicleNo).append("startKmPic", startKmPic).append("closingKmPic", closingKmPic)
				.append("tripType", tripType).append("passengerStartSign", passengerStartSign).append("passengerCloseSign", passengerCloseSign).append("name", name)
				.append("agencyId", agencyId).append("registrationId", registrationId).append("mobile", mobile).append("email", email).append("userName", userName)
				.append("password", password).append("createdBy", createdBy).append("modifiedBy", modifiedBy).append("createdDatetime", createdDatetime)
				.append("modifiedDatetime", modifiedDatetime).append("spentTime", spentTime).append("aBoolean", aBoolean).toString();
	}

}

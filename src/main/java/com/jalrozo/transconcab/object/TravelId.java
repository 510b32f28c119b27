/*
 * Wraps one int trip id that Gson writes under travel_id; if unset, it is still sent as 0.
 */
package com.jalrozo.transconcab.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class TravelId
{

	@Expose
	@SerializedName("travel_id")
	public int travelId;

	@Override
	public String toString()
	{
		return new ToStringBuilder(this).append("travelId", travelId).toString();
	}

}

/*
 * Receives a trip history reply: Gson turns the trip_details array into TripDetail objects.
 */
package com.jalrozo.transconcab.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class TripHistoryResVo
{

	/**
	 * Stays null when the key is missing, so check it before iterating.
	 */
	@Expose
	@SerializedName("trip_details")
	public List<TripDetail> tripDetails = null;

	@Override
	public String toString()
	{
		return new ToStringBuilder(this).append("tripDetails", tripDetails).toString();
	}

}

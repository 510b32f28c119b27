/*
 * Wraps a single driver id String for Gson under the JSON key driver_id; toString prints it
 * through ToStringBuilder.
 */
package com.jalrozo.transconcab.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class DriverId
{

	@Expose
	@SerializedName("driver_id")
	public String driverId;

	@Override
	public String toString()
	{
		return new ToStringBuilder(this).append("driverId", driverId).toString();
	}

}

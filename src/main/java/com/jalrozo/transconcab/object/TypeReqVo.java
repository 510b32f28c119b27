/*
 * Sends a request made of a type String and a driver_id String, both written by Gson under their
 * snake_case keys.
 */
package com.jalrozo.transconcab.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class TypeReqVo
{

	@Expose
	@SerializedName("type")
	public String type;
	@Expose
	@SerializedName("driver_id")
	public String driverId;

	@Override
	public String toString()
	{
		return new ToStringBuilder(this).append("type", type).append("driverId", driverId).toString();
	}

}

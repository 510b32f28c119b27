/*
 * Receives the login reply from Gson, whose driver_list key holds one UserDetails object; toString
 * nests that object's own toString output.
 */
package com.jalrozo.transconcab.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class LoginResVo
{

	@Expose
	@SerializedName("driver_list")
	public UserDetails driverList;

	@Override
	public String toString()
	{
		return new ToStringBuilder(this).append("driver_list", driverList).toString();
	}

}

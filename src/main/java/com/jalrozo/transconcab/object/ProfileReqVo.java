/*
 * Builds the JSON body of a profile request: Gson writes requestname, the int requesterid as
 * driver_id, user_name and mobile.
 */
package com.jalrozo.transconcab.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class ProfileReqVo
{
	@Expose
	@SerializedName("requestname")
	public String requestname;
	@Expose
	@SerializedName("driver_id")
	public int requesterid;
	@Expose
	@SerializedName("user_name")
	public String username;
	@Expose
	@SerializedName("mobile")
	public String mobilenumber;

	@Override
	public String toString()
	{
		// Prints only username and mobilenumber under JSON-style labels; requestname and
		// requesterid are left out.
		return new ToStringBuilder(this).append("user_name", username).append("mobile_number", mobilenumber).toString();
	}

}

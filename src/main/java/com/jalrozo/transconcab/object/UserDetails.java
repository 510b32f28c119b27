/*
 * Holds the driver profile inside a login reply: six Strings that Gson fills from driver_id,
 * user_name, email, mobile, agency_id and agency_name.
 */
package com.jalrozo.transconcab.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class UserDetails
{

	@Expose
	@SerializedName("driver_id")
	public String driverId;
	@Expose
	@SerializedName("user_name")
	public String userName;
	@Expose
	@SerializedName("email")
	public String email;
	@Expose
	@SerializedName("mobile")
	public String mobile;
	@Expose
	@SerializedName("agency_id")
	public String agencyId;
	@Expose
	@SerializedName("agency_name")
	public String agencyName;

	@Override
	public String toString()
	{
		// Prints all six fields; LoginResVo's toString embeds this text inside its own brackets.
		return new ToStringBuilder(this).append("driverId", driverId).append("userName", userName).append("email", email).append("mobile", mobile)
				.append("agencyId", agencyId).append("agencyName", agencyName).toString();
	}

}

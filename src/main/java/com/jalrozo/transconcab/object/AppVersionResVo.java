/*
 * Carries an app version record between JSON and Java: Gson maps three snake_case keys onto these
 * String fields, and Serializable lets instances pass through Java serialization.
 */
package com.jalrozo.transconcab.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class AppVersionResVo implements Serializable
{

	private final static long serialVersionUID = 3112829709709182366L;
	@Expose
	@SerializedName("cab_app_id")
	public String cabAppId;
	@Expose
	@SerializedName("cab_app_version_id")
	public String cabAppVersionId;
	@Expose
	@SerializedName("cab_app_version_name")
	public String cabAppVersionName;

	@Override
	public String toString()
	{
		// Default ToStringBuilder style, so with only cabAppId "7" set this gives
		// AppVersionResVo@hash[cabAppId=7,cabAppVersionId=<null>,cabAppVersionName=<null>].
		return new ToStringBuilder(this).append("cabAppId", cabAppId).append("cabAppVersionId", cabAppVersionId).append("cabAppVersionName", cabAppVersionName).toString();
	}

}

/*
 * Gson body of every call; requestparameters is written by its runtime type, so a LoginReqVo
 * becomes a nested object with its own keys.
 */
package com.jalrozo.transconcab.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * What every request sends: its name, the stored driver's id and the request's own parameters.
 */
public class ApiRequestController
{
	@Expose
	@SerializedName("requestname")
	public String requestname;
	@Expose
	@SerializedName("requesterid")
	public int requesterid;
	@Expose
	@SerializedName("requestparameters")
	public Object requestparameters;
}

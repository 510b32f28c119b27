/*
 * Gson reads the answer; result is typed Object, so it arrives as maps, lists, strings, numbers or
 * booleans rather than as a Vo.
 */
package com.jalrozo.transconcab.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's answer: responsecode 200 means accepted, anything else is a refusal whose reason is
 * in message. result holds the request's own data, turned into a Vo by Common.getSpecificDataObject.
 */
public class ApiResponseController
{
	/**
	 * Compared with responsecode, not with the HTTP status, to decide success.
	 */
	public static final int SUCCESS = 200;

	@Expose
	@SerializedName("requestname")
	public String requestname;
	@Expose
	@SerializedName("responsecode")
	public int responsecode;
	@Expose
	@SerializedName("message")
	public String message;
	@Expose
	@SerializedName("result")
	public Object result;
}

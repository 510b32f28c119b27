/*
 * Login parameters, sent as user_name and password inside requestparameters.
 */
package com.jalrozo.transconcab.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginReqVo
{
	@Expose
	@SerializedName("user_name")
	public String userName;
	@Expose
	@SerializedName("password")
	public String password;
}

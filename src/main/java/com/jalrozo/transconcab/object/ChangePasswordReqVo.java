/*
 * Change-password parameters, sent as old_password and new_password inside requestparameters.
 */
package com.jalrozo.transconcab.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePasswordReqVo
{
	@Expose
	@SerializedName("old_password")
	public String oldPassword;
	@Expose
	@SerializedName("new_password")
	public String newPassword;
}

/*
 * Receives a profile reply whose images key Gson copies into one String; the field stays null if
 * the key is absent.
 */
package com.jalrozo.transconcab.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class ProfileResVo
{

	@Expose
	@SerializedName("images")
	public String images;

	@Override
	public String toString()
	{
		return new ToStringBuilder(this).append("images", images).toString();
	}

}

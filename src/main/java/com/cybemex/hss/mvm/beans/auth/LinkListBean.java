/*
 * Gson-mapped bean carrying a name and a heading, both defaulting to "".
 */
package com.cybemex.hss.mvm.beans.auth;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.BaseBean;

public class LinkListBean extends BaseBean implements Serializable{
	@SerializedName("name")
	private String name = "";
	
	/**
	 * Read from the short JSON key "hdg", not from "heading".
	 */
	@SerializedName("hdg")
	private String heading = "";

}

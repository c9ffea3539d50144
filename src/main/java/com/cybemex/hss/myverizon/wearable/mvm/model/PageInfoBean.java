/*
 * Holds four Gson-exposed page attributes as strings and declares no accessors.
 */
package com.cybemex.hss.myverizon.wearable.mvm.model;

import com.google.gson.annotations.Expose;

public class PageInfoBean {
	@Expose
	private String isSecure;
	@Expose
	private String hideFooter;
	@Expose
	private String value;
	@Expose
	private String pageType;
}

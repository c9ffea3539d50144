/*
 * Holds one scheduled item's id, date, capacity, weekday, start and end times, seat count, and
 * from and to dates and times, all as strings. Each default repeats its JSON key, so a missing
 * value shows up as that literal word.
 */
package com.cybemex.hss.mvm.beans.shop;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class ScheduleItemDetailsBean extends PageNode {

	@SerializedName("id")
	private String id = "id";

	/**
	 * The field is named scheduleDate but binds to the JSON key date; renaming the field leaves
	 * parsing unchanged, while editing the annotation changes which key fills it.
	 */
	@SerializedName("date")
	private String scheduleDate = "date";
	
	@SerializedName("capacity")
	private String capacity = "capacity";
	
	@SerializedName("dayofweek")
	private String dayOfWeek = "dayofweek";
	
	@SerializedName("starttime")
	private String startTime = "starttime";
	
	@SerializedName("endtime")
	private String endTime = "endtime";
	
	/**
	 * The seat count is text, so comparing it with capacity needs parsing on both sides.
	 */
	@SerializedName("availableseats")
	private String availableSeats = "availableseats";
	
	@SerializedName("fromdate")
	private String fromDate = "fromdate";
	
	@SerializedName("todate")
	private String toDate = "todate";
	
	@SerializedName("fromtime")
	private String fromTime = "fromtime";
	
	@SerializedName("totime")
	private String toTime = "totime";

}

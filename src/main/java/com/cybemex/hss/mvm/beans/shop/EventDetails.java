/*
 * Holds an event type and subtype; when a key is missing, the field keeps its literal default text
 * rather than an empty string.
 */
package com.cybemex.hss.mvm.beans.shop;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class EventDetails extends PageNode {

	@SerializedName("type")
	private String eventType = "type";

	@SerializedName("subtype")
	private String subtype = "subtype";

}

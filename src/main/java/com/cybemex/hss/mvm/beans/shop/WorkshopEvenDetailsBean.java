/*
 * Holds a workshop's name, id, description, category name and id, and language indicator as
 * strings. Each default is its own JSON key text, so an absent key leaves that word in place
 * rather than an empty string.
 */
package com.cybemex.hss.mvm.beans.shop;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class WorkshopEvenDetailsBean extends PageNode {

	/**
	 * The field is named workshopName but binds to the JSON key name.
	 */
	@SerializedName("name")
	private String workshopName = "name";

	@SerializedName("id")
	private String id = "id";
	
	@SerializedName("description")
	private String description = "description";
	
	@SerializedName("categoryName")
	private String categoryName = "categoryName";
	
	@SerializedName("categoryId")
	private String categoryId = "categoryId";
	
	/**
	 * The field is named languageIndicator but binds to the JSON key languageind.
	 */
	@SerializedName("languageind")
	private String languageIndicator = "languageind";

}

/*
 * Holds a change-features page read from JSON through Gson key mapping: a list of feature entries,
 * the line's number, first name, last name and nickname, a description, and a map of review
 * conflicts. sortManageFeatures reorders that list in place, so it has an effect only once the
 * list is filled.
 */
package com.cybemex.hss.mvm.beans.features;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.PageNode;

public class ChangeFeatureBean extends PageNode {

	public static String CATEGORY_LIST = "featureCategories";

	@SerializedName("manageFeatures")
	private List<Object> manageFeatures;
	
	@SerializedName("desc")
	private String desc = "";
	
	@SerializedName("mdn")
	private String mdn = "";
	
	@SerializedName("firstName")
	private String firstName = "";
	
	@SerializedName("lastName")
	private String lastName = "";
	
	@SerializedName("nickName")
	private String nickName = "";

	/**
	 * Has only a setter in this class, so code outside it fills the map.
	 */
	@SerializedName("reviewConflictMap")
	private Map<String, String> reviewConflictMap;
	
	public List<Object> getManageFeatures() {
		return manageFeatures;
	}
	/**
	 * Sorts by the entries' natural order. A null or empty list is left as is. Entries that can't
	 * be compared with each other make Collections.sort throw ClassCastException.
	 */
	public void sortManageFeatures() {
		if(null != getManageFeatures() && getManageFeatures().size() > 0) {
			// the feature entries are expected to be Comparable
			Collections.sort((List) getManageFeatures());
		}
	}

	public void setReviewConflictMap(Map<String,String> reviewConflictMap) {
		this.reviewConflictMap = reviewConflictMap;
	}
	
}

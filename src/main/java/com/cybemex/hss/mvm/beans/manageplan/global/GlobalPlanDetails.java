package com.cybemex.hss.mvm.beans.manageplan.global;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.PageNode;
import unnamed.ServiceCategory;

/**
 * The "planDetails" block of the international/global plan answer: the service categories with
 * their plan options, and the ids of the options whose lines need a SIM check before they can be
 * chosen. Its page info carries the screen messages.
 */
public class GlobalPlanDetails extends PageNode {

	@SerializedName("serviceCategories")
	private List<ServiceCategory> serviceCategories;
	@SerializedName("simValidationLineIds")
	private List<String> simValidationLineIds;

	public List<ServiceCategory> getServiceCategories() {
		return serviceCategories;
	}

	public List<String> getSimValidationLineIds() {
		return simValidationLineIds;
	}
}

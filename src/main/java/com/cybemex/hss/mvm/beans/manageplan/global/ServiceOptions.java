package com.cybemex.hss.mvm.beans.manageplan.global;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import unnamed.ServiceCategory;

/**
 * The "serviceOptions" block of the international/global plan answer: the service categories shown
 * as sections of the plan screen.
 */
public class ServiceOptions implements Serializable {

	@SerializedName("categories")
	private List<ServiceCategory> categories;

	public List<ServiceCategory> getCategories() {
		return categories;
	}
}

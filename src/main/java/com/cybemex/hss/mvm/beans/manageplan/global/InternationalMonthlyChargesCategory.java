package com.cybemex.hss.mvm.beans.manageplan.global;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A category of international service charges ("intlServiceCharges" entries): its name, its type
 * ("INTL" for the ones the plan screen lists) and its products.
 */
public class InternationalMonthlyChargesCategory implements Serializable {

	@SerializedName("name")
	private String name;
	@SerializedName("type")
	private String type;
	@SerializedName("products")
	private List<GlobalProductItem> products;

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public List<GlobalProductItem> getProducts() {
		return products;
	}
}

/*
 * Tag data for store pickup orders, held as five plain strings; products is one string, not a
 * list.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class StorePickupTagModule {

	/**
	 * The JSON key ISPU fills ispu, and the value stays a string.
	 */
	@SerializedName("ISPU")
	private String ispu;

	@SerializedName("storeId")
	private String storeId;

	@SerializedName("flowType")
	private String flowType;

	@SerializedName("products")
	private String products;

	@SerializedName("flow")
	private String flow;

	public String getFlow() {
		return flow;
	}

	public String getIspu() {
		return ispu;
	}

	public String getStoreId() {
		return storeId;
	}

	public String getFlowType() {
		return flowType;
	}

	public String getProducts() {
		return products;
	}
}

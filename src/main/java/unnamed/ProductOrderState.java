/*
 * Holds order-state data; getOrderState returns the inventoryAvailabilityDate string and getOrders
 * returns the order list.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductOrderState {

	/**
	 * The elements are untyped, so Gson yields maps for JSON objects and a Double for every
	 * number.
	 */
	@SerializedName("orderList")
	private List<Object> orderList;
	@SerializedName("inventoryAvailabilityDate")
	private String inventoryAvailabilityDate;

	public String getOrderState() {
		return inventoryAvailabilityDate;
	}

	public List<Object> getOrders() {
		return orderList;
	}

}

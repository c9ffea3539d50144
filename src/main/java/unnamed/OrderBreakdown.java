/*
 * Groups an order's detail views: the order details, three device breakdowns, additional charges
 * and a status graph, each a nested object Gson fills from JSON. A missing key leaves the matching
 * getter returning null.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderBreakdown {
	@SerializedName(value = "view5GOrderDetails")
	private OrderDetails2 view5GOrderDetails;
	
	/**
	 * One DevicesBreakdownResponseModel type serves cost, mail-in rebate and monthly-due details;
	 * the JSON key decides which field receives it.
	 */
	@SerializedName(value = "costBreakdownDetails")
	private DevicesBreakdownResponseModel costBreakdownDetails;
	
	@SerializedName(value = "mailInRebateDetails")
	private DevicesBreakdownResponseModel mailInRebateDetails;
	
	@SerializedName(value = "dueMonthlyDetails")
	private DevicesBreakdownResponseModel dueMonthlyDetails;
	
	@SerializedName(value = "additionalCharges")
	private ChargesDetailsResponseModel additionalCharges;
	@Expose
	@SerializedName("orderStatusGraph")
	OrderStatusGraph orderStatusGraph;
	public DevicesBreakdownResponseModel getDueMonthlyDetails() {
		return dueMonthlyDetails;
	}

	public OrderStatusGraph getOrderStatusGraph() {
		return orderStatusGraph;
	}

	public DevicesBreakdownResponseModel getCostBreakdownDetails() {
		return costBreakdownDetails;
	}
	
	public ChargesDetailsResponseModel getAdditionalCharges() {
		return additionalCharges;
	}
	
	public DevicesBreakdownResponseModel getMailInRebateDetails() {
		return mailInRebateDetails;
	}

	public OrderDetails2 getView5GOrderDetails() {
		return view5GOrderDetails;
	}


}

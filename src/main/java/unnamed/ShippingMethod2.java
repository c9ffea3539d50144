/*
 * Gson model of the chosen shipping method: title, type name, and a delivery estimate as both a
 * value and a text, plus ButtonResponse's fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ShippingMethod2 extends ButtonResponse{
	
	@SerializedName("title")
	private String title;
	
	@SerializedName("shippingTypeName")
	private String shippingTypeName;
	
	/**
	 * Kept as a String, so no date parsing happens here.
	 */
	@SerializedName("estimatedDeliveryVal")
	private String estimatedDeliveryVal;
	
	/**
	 * The key is spelled EstmatedDelTxt with a capital E, and must match exactly.
	 */
	@SerializedName("EstmatedDelTxt")
	private String estimatedDeliveryText;

	public String getShippingTypeName() {
		return shippingTypeName;
	}

	public String getEstimatedDeliveryVal() {
		return estimatedDeliveryVal;
	}

	public String getTitle() {
		return title;
	}

	public String getEstimatedDeliveryText() {
		return estimatedDeliveryText;
	}
	
}

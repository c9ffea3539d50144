/*
 * Page map of an order detail response: Gson reads delivery and payment method sections, both
 * typed ConfirmationPage2, and a shipping section holding contact and billing cards. Each JSON key
 * carries a "PR" suffix that the field names drop.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class OrderDetailsModuleMap {
	
	@SerializedName("deliveryMethodDetailsPR")
	private ConfirmationPage2 deliveryMethodDetails;
	
	@SerializedName("paymentMethodDetailsPR")
	private ConfirmationPage2 paymentMethodDetails;
	
	@SerializedName("shippingDetailsInfoPR")
	private ShippingDetails shippingDetailsInfo;
	

	public ConfirmationPage2 getDeliveryMethodDetails() {
		return deliveryMethodDetails;
	}

	public ConfirmationPage2 getPaymentMethodDetails() {
		return paymentMethodDetails;
	}

	public ShippingDetails getShippingDetailsInfo() {
		return shippingDetailsInfo;
	}

}

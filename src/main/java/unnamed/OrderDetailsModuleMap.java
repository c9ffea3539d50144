package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Order detail sections read from the PageMap. Each key must match the response exactly, including
 * the PR ending.
 */
public class OrderDetailsModuleMap {
	
	@SerializedName("deliveryMethodDetailsPR")
	private ConfirmationPage deliveryMethodDetails;
	
	@SerializedName("paymentMethodDetailsPR")
	private ConfirmationPage paymentMethodDetails;
	
	@SerializedName("shippingDetailsInfoPR")
	private ShippingDetails shippingDetailsInfo;
	

	public ConfirmationPage getDeliveryMethodDetails() {
		return deliveryMethodDetails;
	}

	public ConfirmationPage getPaymentMethodDetails() {
		return paymentMethodDetails;
	}

	public ShippingDetails getShippingDetailsInfo() {
		return shippingDetailsInfo;
	}

}

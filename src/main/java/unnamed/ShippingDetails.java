/*
 * Shipping section parsed as a PrepayPage that also holds contact and billing cards; each key is
 * accepted in either lowercase form, such as "contactInfoPR", or capitalized form, such as
 * "ContactInfoPR".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ShippingDetails extends PrepayPage{
	
	@SerializedName(value="contactInfoPR", alternate = "ContactInfoPR")
	private ContactInfo contactInfo;
	
	@SerializedName(value="billingInfoPR", alternate = "BillingInfoPR")
	private BillingInfo billingInfo;

	public ContactInfo getContactInfo() {
		return contactInfo;
	}

	public BillingInfo getBillingInfo() {
		return billingInfo;
	}

}

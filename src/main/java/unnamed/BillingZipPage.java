package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model object for billing zip page.
 */
public class BillingZipPage extends BasePage4 {

	/**
	 * Label text for the ZIP field. It is null when the key is absent.
	 */
	@Expose
	@SerializedName("billingZipLbl")
	private String billingZipLbl;

	/**
	 * The zip code sent with the page, null when the key is absent.
	 */
	@Expose
	@SerializedName("zipCode")
	private String zipCode;

	/**
	 * Gets the billingZipLbl. This is the label for the billing zip form
	 * element.
	 * 
	 * @return the billingZipLbl
	 */
	public String getBillingZipLbl() {
		return billingZipLbl;
	}

	public String getZipCode() {
		return zipCode;
	}

}

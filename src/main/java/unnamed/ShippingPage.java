/*
 * Shipping-step page model: three type strings, a heading and two button labels, each read by Gson
 * from its own key and added to CommonPage's fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ShippingPage extends CommonPage {
	/**
	 * The type fields hold the server's raw strings; no set of allowed values is checked here.
	 */
	@SerializedName("shippingType")
	private String shippingType;
	@SerializedName("shipToType")
	private String shipToType;
	@SerializedName("shippingAddressType")
	private String shippingAddressType;
	/**
	 * Labels and heading have no setters, so only deserialization gives them values.
	 */
	@SerializedName("primaryButtonLabel")
	private String primaryButtonLabel;
	@SerializedName("heading")
	private String heading;
	@SerializedName("secondaryButtonLabel")
	private String secondaryButtonLabel;

	/**
	 * @return the shippingType
	 */
	public String getShippingType() {
		return shippingType;
	}

	/**
	 * @return the shipToType
	 */
	public String getShipToType() {
		return shipToType;
	}

	/**
	 * @return the shippingAddressType
	 */
	public String getShippingAddressType() {
		return shippingAddressType;
	}

	public String getPrimaryButtonLabel() {
		return primaryButtonLabel;
	}

	public String getHeading() {
		return heading;
	}

	public String getSecondaryButtonLabel() {
		return secondaryButtonLabel;
	}

}

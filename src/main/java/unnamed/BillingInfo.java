/*
 * Billing address card parsed by Gson, where each value (name, both address lines, city, state,
 * zip) has a matching display label, plus a title. JSON keys ending in "Lbl" map to fields ending
 * in "Label". Getters return the strings as parsed, with no formatting or checks, so a missing key
 * yields null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class BillingInfo extends BaseModule{
	
	@SerializedName("name")
	String name;
	
	@SerializedName("billingAddress")
	String billingAddress;
	
	/**
	 * The JSON key uses the short "Lbl" suffix while the field spells it out, so renaming a field
	 * must keep the annotation value.
	 */
	@SerializedName("stateLbl")
	String stateLabel;
	
	@SerializedName("billingAddress2Lbl")
	String billingAddress2Label;
	
	@SerializedName("zipCode")
	String zipCode;
	
	@SerializedName("city")
	String city;
	
	@SerializedName("billingAddress2")
	String billingAddress2;
	
	@SerializedName("title")
	String title;
	
	@SerializedName("state")
	String state;
	
	@SerializedName("nameLbl")
	String nameLabel;
	
	@SerializedName("zipCodeLbl")
	String zipCodeLabel;
	
	@SerializedName("billingAddressLbl")
	String billingAddressLabel;
	
	@SerializedName("cityLbl")
	String cityLabel;

	public String getName() {
		return name;
	}

	public String getBillingAddress() {
		return billingAddress;
	}

	public String getStateLabel() {
		return stateLabel;
	}

	public String getBillingAddress2Label() {
		return billingAddress2Label;
	}

	public String getZipCode() {
		return zipCode;
	}

	public String getCity() {
		return city;
	}

	public String getBillingAddress2() {
		return billingAddress2;
	}

	public String getTitle() {
		return title;
	}

	public String getState() {
		return state;
	}

	public String getNameLabel() {
		return nameLabel;
	}

	public String getZipCodeLabel() {
		return zipCodeLabel;
	}

	public String getBillingAddressLabel() {
		return billingAddressLabel;
	}

	public String getCityLabel() {
		return cityLabel;
	}

}

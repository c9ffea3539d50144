/*
 * Gson model of the display text for an address form: one label and, for most fields, one
 * validation message per input. AddressPageResponse uses it as its Page. PageMapData2 reuses it
 * for the shipping, service and trade-in address entries, so one label set serves all three forms.
 * Every field is a plain string, null when its key is absent, and each has a getter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AddressLabels2 extends BasePage7 {

	/**
	 * Both street-line labels share the single shippingAddressErrMsg below rather than having one
	 * message each.
	 */
	@SerializedName("shippingAddress1Lbl")
	private String shippingAddress1Lbl;

	@SerializedName("shippingAddress2Lbl")
	private String shippingAddress2Lbl;

	@SerializedName("zipCodeLbl")
	private String zipCodeLbl;

	@SerializedName("stateLbl")
	private String stateLbl;
	
	@SerializedName("firstNameLbl")
	private String firstNameLbl;
	
	@SerializedName("lastNameLbl")
	private String lastNameLbl;
	
	/**
	 * The business address label has no matching error message field.
	 */
	@SerializedName("businessAddressLbl")
	private String businessAddressLbl;
	
	@SerializedName("companyNameLbl")
	private String companyNameLbl;
	
	@SerializedName("telephoneNumberLbl")
	private String telephoneNumberLbl;
	
	@SerializedName("emailaddressLbl")
	private String emailaddressLbl;
	
	@SerializedName("nameLbl")
	private String nameLbl;
	
	@SerializedName("cityLbl")
	private String cityLbl;
	
	// Error messages.
	@SerializedName("shippingAddressErrMsg")
	private String shippingAddressErrMsg;

	/**
	 * Zip, state and city each pair a label above with the message here, so a form field shows
	 * both from one object.
	 */
	@SerializedName("zipCodeErrMsg")
	private String zipCodeErrMsg;

	@SerializedName("stateErrMsg")
	private String stateErrMsg;
	
	@SerializedName("firstNameErrMsg")
	private String firstNameErrMsg;
	
	@SerializedName("lastNameErrMsg")
	private String lastNameErrMsg;
	
	@SerializedName("companyNameErrMsg")
	private String companyNameErrMsg;
	
	@SerializedName("telephoneNumberErrMsg")
	private String telephoneNumberErrMsg;
	
	/**
	 * The JSON key is spelled emailaddressErrMSg with a capital S, and Gson matches keys
	 * case-sensitively, so a key spelled emailaddressErrMsg would leave this null.
	 */
	@SerializedName("emailaddressErrMSg")
	private String emailaddressErrMsg;
	
	@SerializedName("nameErrMsg")
	private String nameErrMsg;
	
	@SerializedName("cityErrMsg")
	private String cityErrMsg;


	public String getZipCodeErrMsg() {
		return zipCodeErrMsg;
	}

	public String getCityLbl() {
		return cityLbl;
	}

	public String getZipCodeLbl() {
		return zipCodeLbl;
	}

	public String getCityErrMsg() {
		return cityErrMsg;
	}

	public String getTelephoneNumberErrMsg() {
		return telephoneNumberErrMsg;
	}

	public String getStateErrMsg() {
		return stateErrMsg;
	}

	public String getShippingAddress1Lbl() {
		return shippingAddress1Lbl;
	}

	public String getShippingAddressErrMsg() {
		return shippingAddressErrMsg;
	}

	public String getEmailaddressLbl() {
		return emailaddressLbl;
	}

	public String getNameLbl() {
		return nameLbl;
	}

	public String getTelephoneNumberLbl() {
		return telephoneNumberLbl;
	}

	public String getEmailaddressErrMsg() {
		return emailaddressErrMsg;
	}

	public String getStateLbl() {
		return stateLbl;
	}

	public String getNameErrMsg() {
		return nameErrMsg;
	}


	public String getFirstNameLbl() {
		return firstNameLbl;
	}

	public String getLastNameLbl() {
		return lastNameLbl;
	}

	public String getFirstNameErrMsg() {
		return firstNameErrMsg;
	}

	public String getLastNameErrMsg() {
		return lastNameErrMsg;
	}

	public String getShippingAddress2Lbl() {
		return shippingAddress2Lbl;
	}

	public String getBusinessAddressLbl() {
		return businessAddressLbl;
	}

	public String getCompanyNameLbl() {
		return companyNameLbl;
	}

	public String getCompanyNameErrMsg() {
		return companyNameErrMsg;
	}


}

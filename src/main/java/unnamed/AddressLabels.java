/*
 * Gson fills the labels and error texts of an address form from a page object, on top of the
 * PrepayPage fields. Each getter returns its field unchanged, so an absent key reads as null.
 * Every label key except addressLbl has a matching error key, named by replacing Lbl with ErrLbl.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AddressLabels extends PrepayPage
{
	/**
	 * Each SerializedName is the exact, case-sensitive key Gson matches, so a Java field can be
	 * renamed without changing the JSON, but an edited annotation changes what is read.
	 */
	@SerializedName("emailLbl")
	private String emailLbl;
	@SerializedName("billingAddressLbl")
	private String billingAddressLbl;
	@SerializedName("billingAddress2Lbl")
	private String billingAddress2Lbl;
	/**
	 * The error-text fields have no private modifier, so code in the same package can read them
	 * directly as well as through the getters.
	 */
	@SerializedName("billingAddressErrLbl")
	String billingAddressErrLbl;
	@SerializedName("addressLbl")
	private String addressLbl;
	@SerializedName("alternateContactNumberLbl")
	private String alternateContactNumberLbl;
	@SerializedName("zipCodeLbl")
	private String zipCodeLbl;
	@SerializedName("cityLbl")
	private String cityLbl;
	@SerializedName("greetingNameLbl")
	private String greetingNameLbl;
	@SerializedName("stateLbl")
	private String stateLbl;
	@SerializedName("stateErrLbl")
	String stateErrLbl;
	@SerializedName("billingAddress2ErrLbl")
	String billingAddress2ErrLbl;
	@SerializedName("alternateContactNumberErrLbl")
	String alternateContactNumberErrLbl;
	@SerializedName("cityErrLbl")
	String cityErrLbl;
	@SerializedName("zipCodeErrLbl")
	String zipCodeErrLbl;
	@SerializedName("greetingNameErrLbl")
	String greetingNameErrLbl;
	@SerializedName("emailErrLbl")
	String emailErrLbl;

	public String getBillingAddressErrLbl()
	{
		return billingAddressErrLbl;
	}

	public String getStateErrLbl()
	{
		return stateErrLbl;
	}

	public String getBillingAddress2ErrLbl()
	{
		return billingAddress2ErrLbl;
	}

	public String getAlternateContactNumberErrLbl()
	{
		return alternateContactNumberErrLbl;
	}

	public String getCityErrLbl()
	{
		return cityErrLbl;
	}

	public String getZipCodeErrLbl()
	{
		return zipCodeErrLbl;
	}

	public String getGreetingNameErrLbl()
	{
		return greetingNameErrLbl;
	}

	public String getEmailErrLbl()
	{
		return emailErrLbl;
	}

	public String getBillingAddress2Lbl()
	{
		return billingAddress2Lbl;
	}

	public String getAddressLbl()
	{
		return addressLbl;
	}

	public String getAlternateContactNumberLbl()
	{
		return alternateContactNumberLbl;
	}

	public String getZipCodeLbl()
	{
		return zipCodeLbl;
	}

	public String getCityLbl()
	{
		return cityLbl;
	}

	public String getGreetingNameLbl()
	{
		return greetingNameLbl;
	}

	public String getEmailLbl()
	{
		return emailLbl;
	}

	public String getBillingAddressLbl()
	{
		return billingAddressLbl;
	}

	public String getStateLbl()
	{
		return stateLbl;
	}
}

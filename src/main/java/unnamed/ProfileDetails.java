package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The profile details module of the manage-profile response: the values the form starts with.
 * The common module keys come from BaseModule. Absent keys give null.
 */
public class ProfileDetails extends BaseModule
{
	@SerializedName("zipCode")
	private String zipCode;
	@SerializedName("city")
	private String city;
	@SerializedName("billingAddress")
	private String billingAddress;
	@SerializedName("billingAddress2")
	private String billingAddress2;
	@SerializedName("state")
	private String state;
	@SerializedName("email")
	private String email;
	@SerializedName("address")
	private String address;
	@SerializedName("alternateContactNumber")
	private String alternateContactNumber;
	@SerializedName("greetingName")
	private String greetingName;

	public String getZipCode()
	{
		return zipCode;
	}

	public String getCity()
	{
		return city;
	}

	public String getBillingAddress()
	{
		return billingAddress;
	}

	public String getBillingAddress2()
	{
		return billingAddress2;
	}

	public String getState()
	{
		return state;
	}

	public String getEmail()
	{
		return email;
	}

	public String getAddress()
	{
		return address;
	}

	public String getAlternateContactNumber()
	{
		return alternateContactNumber;
	}

	public String getGreetingName()
	{
		return greetingName;
	}
}

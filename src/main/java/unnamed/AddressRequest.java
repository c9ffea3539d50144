/*
 * Builds an address update body: callers fill the seven fields through setters, and Gson writes
 * each one under its annotated key. The class has no getters. Fields that are never set stay null,
 * and by default Gson leaves null fields out, so only the values that were set appear in the
 * output.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AddressRequest
{
	@SerializedName("city")
	private String city;
	@SerializedName("email")
	private String email;
	@SerializedName("greetingName")
	private String greetingName;
	@SerializedName("alternateContactNumber")
	private String alternateContactNumber;
	@SerializedName("billingAddress")
	private String billingAddress;
	@SerializedName("state")
	private String state;
	@SerializedName("zipCode")
	private String zipCode;

	public void setZipCode(String zipCode)
	{
		this.zipCode = zipCode;
	}

	public void setCity(String city)
	{
		this.city = city;
	}

	public void setState(String state)
	{
		this.state = state;
	}

	public void setEmail(String email)
	{
		this.email = email;
	}

	public void setGreetingName(String greetingName)
	{
		this.greetingName = greetingName;
	}

	public void setAlternateContactNumber(String alternateContactNumber)
	{
		this.alternateContactNumber = alternateContactNumber;
	}

	public void setBillingAddress(String billingAddress)
	{
		this.billingAddress = billingAddress;
	}
}

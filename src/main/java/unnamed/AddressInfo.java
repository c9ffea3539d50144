/*
 * Gson model holding the values of one address form: street lines, city, state, zip, person and
 * business names, phone, email, an editability flag and a device id. It also carries a list of
 * state choices. Each field is filled only from its annotated key and stays null when that key is
 * missing. All access is read-only through getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddressInfo extends ButtonResponse {
	
	@SerializedName("address1")
	private String address1;
		
	@SerializedName("address2")
	private String address2;
	
	@SerializedName("zipCode")
	private String zipCode;
	
	@SerializedName("state")
	private String state;
	
	@SerializedName("firstName")
	private String firstName;
	
	@SerializedName("lastName")
	private String lastName;
	
	@SerializedName("businessName")
	private String businessName;
	
	@SerializedName("companyName")
	private String companyName;
	
	@SerializedName("telephoneNumber")
	private String telephoneNumber;
	
	/**
	 * The flag is kept as text rather than a boolean, so callers must compare the string value
	 * themselves.
	 */
	@SerializedName("isAddressEditable")
	private String isAddressEditable;
	
	@SerializedName("deviceId")
	private String deviceId;
	
	@SerializedName("city")
	private String city;
	
	@SerializedName("title")
	private String title;
	
	@SerializedName("name")
	private String name;
	
	/**
	 * Choices for a state picker, each a title/value pair; null, not empty, when the key is
	 * absent.
	 */
	@SerializedName("states")
	private List<StateOption> states;
	
	/**
	 * The JSON key is emailAddress, while the field and getter use the shorter name email.
	 */
	@SerializedName("emailAddress")
	private String email;
	
	public String getLastName() {
		return lastName;
	}
	public String getFirstName() {
		return firstName;
	}
	public String getBusinessName() {
		return businessName;
	}
	public String getZipCode() {
		return zipCode;
	}
	public String getState() {
		return state;
	}
	public String getAddress1() {
		return address1;
	}
	public String getAddress2() {
		return address2;
	}
	public String getCompanyName() {
		return companyName;
	}
	public String getCity() {
		return city;
	}
	public String getTitle() {
		return title;
	}
	public String getName() {
		return name;
	}
	public List<StateOption> getStates() {
		return states;
	}
	public String getTelephoneNumber() {
		return telephoneNumber;
	}
	public String getEmail() {
		return email;
	}
	public String getIsAddressEditable() {
		return isAddressEditable;
	}
	public String getDeviceId() {
		return deviceId;
	}

	public class StateOption {

		private String title;
		private String value;

		public String getTitle() {
			return title;
		}

		public String getValue() {
			return value;
		}
	}
	
}

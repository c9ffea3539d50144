/*
 * Describes one address block read by Gson, adding to what BaseModule2 supplies: names, street
 * lines, city, state, zip, contact details, a list of selectable states and form flags. Values are
 * only read back through getters, and nothing here sets or checks them. Keys are matched
 * case-sensitively. A key absent from the JSON leaves its field null, or false for disableForm.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Address2 extends BaseModule2 {

	@SerializedName("title")
	private String title;
	@SerializedName("address1")
	private String address1;
	@SerializedName("address2")
	private String address2;
	@SerializedName("city")
	private String city;
	@SerializedName("firstName")
	private String firstName;
	@SerializedName("lastName")
	private String lastName;
	@SerializedName("businessName")
	private String businessName;
	@SerializedName("state")
	private String state;
	@SerializedName("zipCode")
	private String zipCode;
	@SerializedName("telephoneNumber")
	private String telephoneNumber;
	/**
	 * The JSON key is "emailAddress", not "email", so changing the key to match the field name
	 * would stop the value being read.
	 */
	@SerializedName("emailAddress")
	private String email;
	@SerializedName("name")
	private String name;
	@SerializedName("states")
	private List<AddressState> states;
	/**
	 * Kept as the string sent rather than a boolean, so callers compare text. A missing key gives
	 * null.
	 */
	@SerializedName("isAddressEditable")
	private String isAddressEditable;
	@SerializedName("deviceId")
	private String deviceId;
	@SerializedName("companyName")
	private String companyName;
	/**
	 * A primitive, so an absent key leaves it false rather than null.
	 */
	@SerializedName("disableForm")
	private boolean disableForm;
	@SerializedName("eServiceAddressNote")
	private String eServiceAddressNote;

	/**
	 * @return the companyName
	 */
	public String getCompanyName() {
		return companyName;
	}

	/**
	 * @return the deviceId
	 */
	public String getDeviceId() {
		return deviceId;
	}

	/**
	 * @return the lastName
	 */
	public String getLastName() {
		return lastName;
	}

	/**
	 * @return the firstName
	 */
	public String getFirstName() {
		return firstName;
	}

	/**
	 * @return the businessName
	 */
	public String getBusinessName() {
		return businessName;
	}

	/**
	 * @return the zipCode
	 */
	public String getZipCode() {
		return zipCode;
	}

	/**
	 * @return the state
	 */
	public String getState() {
		return state;
	}

	/**
	 * @return the address1
	 */
	public String getAddress1() {
		return address1;
	}

	/**
	 * @return the address2
	 */
	public String getAddress2() {
		return address2;
	}

	/**
	 * @return the city
	 */
	public String getCity() {
		return city;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	public String getName() {
		return name;
	}

	/**
	 * @return the states
	 */
	public List<AddressState> getStates() {
		return states;
	}

	/**
	 * @return the telephoneNumber
	 */
	public String getTelephoneNumber() {
		return telephoneNumber;
	}

	/**
	 * @return the email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * @return the isAddressEditable
	 */
	public String getIsAddressEditable() {
		return isAddressEditable;
	}

	/**
	 * @return the disableForm
	 */
	public boolean isDisableForm() {
		return disableForm;
	}

	/**
	 * @return the eServiceAddressNote
	 */
	public String getEServiceAddressNote() {
		return eServiceAddressNote;
	}

	/**
	 * Has no SerializedName annotations, so Gson matches its fields to the JSON keys "title" and
	 * "value" by field name. Renaming either field changes the key it reads.
	 */
	public class AddressState {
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

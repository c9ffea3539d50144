/*
 * Contact details card from JSON: phone and email values with their display labels, plus a title.
 * The JSON key "emailAddress" lands in the field email and is read through getEmail.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ContactInfo extends BaseModule {
	
	@SerializedName("phoneNumberLbl")
	String phoneNumberLabel;
	
	@SerializedName("emailAddress")
	String email;
	
	@SerializedName("title")
	String title;

	@SerializedName("phoneNumber")
	String phoneNumber;
	
	@SerializedName("emailAddressLbl")
	String emailAddressLabel;

	public String getTitle() {
		return title;
	}

	public String getPhoneNumberLabel() {
		return phoneNumberLabel;
	}

	public String getEmail() {
		return email;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getEmailAddressLabel() {
		return emailAddressLabel;
	}

}

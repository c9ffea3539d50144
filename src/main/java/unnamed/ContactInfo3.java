package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Class is used to get access the contact data received from server
 */
public class ContactInfo3 extends CommonPage {

	/**
	 * Key casing differs between fields ("MobileNumber" vs "emailAddress"). Gson matches each one
	 * exactly.
	 */
	@SerializedName("MobileNumber")
	private String mobileNumber;
	@SerializedName("emailAddress")
	private String email;
	/**
	 * The text option arrives as a string, not a boolean.
	 */
	@SerializedName("SendMeATextOption")
	private String sendMeATextOption;

	/**
	 * gets the email from contact
	 * 
	 * @return email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * Gets the sendMeATextOption
	 * 
	 * @return the sendMeATextOption
	 */
	public String getSendMeATextOption() {
		return sendMeATextOption;
	}

	/**
	 * Gets the mobileNumber
	 * 
	 * @return the mobileNumber
	 */
	public String getMobileNumber() {
		return mobileNumber;
	}

}

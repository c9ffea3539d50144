package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The contact info page asked for when a shipping order lacks it: the common page keys plus the
 * email address and telephone number fields, each with its label and error message. Absent keys
 * give null.
 */
public class MissingContactInfoPage extends BasePage3 {

	@SerializedName("emailAddress")
	private String emailAddress;

	@SerializedName("emailAddressLbl")
	private String emailAddressLbl;

	@SerializedName("emailAddressErrMsg")
	private String emailAddressErrMsg;

	@SerializedName("telephoneNumber")
	private String telephoneNumber;

	@SerializedName("telephoneNumberLbl")
	private String telephoneNumberLbl;

	@SerializedName("telephoneNumberErrMsg")
	private String telephoneNumberErrMsg;

	public String getEmailAddress() {
		return emailAddress;
	}

	public String getEmailAddressLbl() {
		return emailAddressLbl;
	}

	public String getEmailAddressErrMsg() {
		return emailAddressErrMsg;
	}

	public String getTelephoneNumber() {
		return telephoneNumber;
	}

	public String getTelephoneNumberLbl() {
		return telephoneNumberLbl;
	}

	public String getTelephoneNumberErrMsg() {
		return telephoneNumberErrMsg;
	}
}

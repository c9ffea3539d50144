/*
 * Models a call-forwarding screen that Gson deserializes: page text, a list of phone numbers and a
 * button map holding PrimaryButton, Links and removeNumberButton actions. Gson fills the fields by
 * key, and the class only reads them back. equals and hashCode both walk the same set of fields
 * through EqualsChain and HashCodeChain.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CallForwardScreen {
	
	@Expose
	@SerializedName("pageType")
	private String pageType;
	
	/**
	 * The key is ButtonMap with a capital B. JSON keys are case-sensitive, so a payload that uses
	 * buttonMap would leave this field null.
	 */
	@Expose
	@SerializedName("ButtonMap")
	private PhoneNumberButtonMap buttonMap;
	
	@Expose
	@SerializedName("message")
	private String message;

	@Expose
	@SerializedName("title")
	private String title;
	
	@Expose
	@SerializedName("callFwdMsg")
	private String callFwdMessage;

	@Expose
	@SerializedName("personalMsg")
	private String personalMessage;

	@Expose
	@SerializedName("enterPhoneNumMsg")
	private String enterPhoneNumberMessage;

	@Expose
	@SerializedName("screenHeading")
	private String screenHeading;

	@Expose
	@SerializedName("phoneNumList")
	private List<String> phoneNumberList;

	/**
	 * @return the pageType
	 */
	public String getPageType() {
		return pageType;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @return the screenHeading
	 */
	public String getScreenHeading() {
		return screenHeading;
	}

	/**
	 * @return the callFwdMessage
	 */
	public String getCallFwdMessage() {
		return callFwdMessage;
	}

	/**
	 * @return the personalMessage
	 */
	public String getPersonalMessage() {
		return personalMessage;
	}

	/**
	 * @return the buttonMap
	 */
	public PhoneNumberButtonMap getButtonMap() {
		return buttonMap;
	}

	/**
	 * @return the enterPhoneNumberMessage
	 */
	public String getEnterPhoneNumberMessage() {
		return enterPhoneNumberMessage;
	}


	/**
	 * Returns the stored list itself. A caller that changes it also changes this screen's equality
	 * and hash.
	 */
	public List<String> getPhoneNumberList() {
		return phoneNumberList;
	}

	@Override
	public String toString() {
		return ToStringHelper.describe(this);
	}

	@Override
	public int hashCode() {
		// Keep this field set identical to the one in equals. Otherwise two equal screens could
		// hash differently and get lost in a HashMap or HashSet.
		return new HashCodeChain().append(pageType).append(callFwdMessage)
				.append(message).append(title).append(callFwdMessage)
				.append(personalMessage)
				.append(screenHeading)
				.append(buttonMap).append(phoneNumberList)
				.toHashCode();

	}

	@Override
	public boolean equals(Object obj) {
		// When both references are the same object, this returns true before any field is read.
		if (obj == this) return true;

		// instanceof is false for null, so equals(null) returns false. Subclass instances pass
		// this check.
		if (!(obj instanceof CallForwardScreen))
			return false;

		CallForwardScreen other = (CallForwardScreen) obj;

		return new EqualsChain()
				.append(this.pageType, other.pageType)
				.append(this.callFwdMessage, other.callFwdMessage)
				.append(this.title, other.title)
				.append(this.callFwdMessage , other.callFwdMessage)
				.append(this.message, other.message)
				.append(this.personalMessage, other.personalMessage)
				.append(this.screenHeading, other.screenHeading)
				.append(this.buttonMap, other.buttonMap)
				.append(this.phoneNumberList, other.phoneNumberList)
				.isEqual();
	}

	
}

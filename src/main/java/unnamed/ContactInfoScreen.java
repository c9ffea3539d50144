/*
 * Models a contact-information form page that Gson deserializes. It holds label and message
 * strings, phone-number and nickname lists, name and email error texts, a PrimaryButton action
 * map, FAQ details and a flag for suppressing client email checks. Gson fills every field by its
 * key, and the class only reads them back. equals and hashCode walk the same fields in the same
 * order, the flag included. faqDetails takes part in neither.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactInfoScreen {
	
	@Expose
	@SerializedName("pageType")
	private String pageType;
	
	/**
	 * Fields declared without private, like this one, have package visibility. Other classes in
	 * this package can read or overwrite them without going through the getters.
	 */
	@Expose
	@SerializedName("title")
	String title;
	
	/**
	 * The JSON keys messagestr1 to messagestr3 are all lower case, while the field names use camel
	 * case. Only the annotations link them.
	 */
	@Expose
	@SerializedName("messagestr3")
	String messageStr3;
	
	@Expose
	@SerializedName("lastNameLbl")
	String lastNameLabel;
	
	@Expose
	@SerializedName("messagestr2")
	String messageStr2;
	
	@Expose
	@SerializedName("messagestr1")
	String messageStr1;
	
	@Expose
	@SerializedName("emailLbl")
	String emailLbl;
	
	@Expose
	@SerializedName("phoneNumberLbl")
	String phoneNumberLabel;
	
	@Expose
	@SerializedName("firstNameLbl")
	String firstNameLabel;
	
	@Expose
	@SerializedName("addmanager")
	String addManager;
	
	@Expose
	@SerializedName("phoneNumbersList")
	List<String> phoneNumbersList;
	
	@Expose
	@SerializedName("nickNameList")
	List<String> nickNameList;
	
	@Expose
	@SerializedName("screenHeading")
	private String screenHeading;
	
		
	@Expose
	@SerializedName("bottomMsg")
	String bottomMessage;

	/**
	 * Only a PrimaryButton action is read from this map. Gson ignores any other keys under
	 * ButtonMap.
	 */
	@Expose
	@SerializedName("ButtonMap")
	private PrimaryActionMapContainer buttonMap;

	@Expose
	@SerializedName("lastNameNoSpecial")
	private String lastNameNoSpecial;

	@Expose
	@SerializedName("firstNameNoSpecial")
	private String firstNameNoSpecial;

	@Expose
	@SerializedName("emailInvalid")
	private String emailInvalid;

	/**
	 * If the key is missing, this primitive keeps its default of false, so suppression reads as
	 * off. Only an explicit true in the JSON turns it on.
	 */
	@Expose
	@SerializedName("isClientEmailValidationSuppressed")
	boolean isClientEmailValidationSuppressed;

	@Expose
	@SerializedName("faqDetails")
	private FaqDetails faqDetails;

	public boolean isClientEmailValidationSuppressed() {
		return isClientEmailValidationSuppressed;
	}



	/**
	 * Returns the parsed FaqDetails, or null when the faqDetails key is absent.
	 */
	public FaqDetails getFaqDetails() { return faqDetails;}

	/**
	 * No key of this page carries a summary, so it stays null.
	 */
	public String getSummary() {
		return null;
	}

	@Override
	public String toString() {
		return ToStringHelper.describe(this);
	}

	@Override
	public int hashCode() {
		// Every field hashed here is also compared in equals, in the same order, so equal screens
		// always hash alike. Any new field should be added to both methods.
		return new HashCodeChain().append(pageType).append(buttonMap)
				.append(title).append(messageStr3)
				.append(lastNameLabel).append(messageStr2)
				.append(messageStr1)
				.append(emailLbl).append(phoneNumberLabel)
				.append(firstNameLabel)
				.append(addManager)
				.append(phoneNumbersList).append(nickNameList)
				.append(screenHeading).append(bottomMessage)
				.append(lastNameNoSpecial)
				.append(firstNameNoSpecial)
				.append(emailInvalid)
				.appendBoolean(isClientEmailValidationSuppressed)
				.toHashCode();

	}

	@Override
	public boolean equals(Object obj) {
		// When both references are the same object, this returns true before any field is read.
		if (obj == this) return true;

		// instanceof rejects null and other types. Subclass instances pass this check.
		if (!(obj instanceof ContactInfoScreen))
			return false;

		ContactInfoScreen other = (ContactInfoScreen) obj;

		// Compares every field that hashCode reads. The boolean flag goes through appendBoolean,
		// not append.
		return new EqualsChain()
				.append(this.pageType, other.pageType)
				.append(this.buttonMap, other.buttonMap)
				.append(this.title, other.title)
				.append(this.messageStr3, other.messageStr3)
				.append(this.lastNameLabel, other.lastNameLabel)
				.append(this.messageStr2, other.messageStr2)
				.append(this.messageStr1, other.messageStr1)
				.append(this.emailLbl, other.emailLbl)
				.append(this.phoneNumberLabel, other.phoneNumberLabel)
				.append(this.firstNameLabel, other.firstNameLabel)
				.append(this.addManager, other.addManager)
				.append(this.phoneNumbersList, other.phoneNumbersList)
				.append(this.nickNameList, other.nickNameList)
				.append(this.screenHeading, other.screenHeading)
				.append(this.bottomMessage, other.bottomMessage)
				.append(this.lastNameNoSpecial, other.lastNameNoSpecial)
				.append(this.firstNameNoSpecial, other.firstNameNoSpecial)
				.append(this.emailInvalid, other.emailInvalid)
				.appendBoolean(this.isClientEmailValidationSuppressed, other.isClientEmailValidationSuppressed)

				.isEqual();

	}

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
	 * @return the messageStr3
	 */
	public String getMessageStr3() {
		return messageStr3;
	}

	/**
	 * @return the lastNameLabel
	 */
	public String getLastNameLabel() {
		return lastNameLabel;
	}

	/**
	 * @return the messageStr2
	 */
	public String getMessageStr2() {
		return messageStr2;
	}

	/**
	 * @return the messageStr1
	 */
	public String getMessageStr1() {
		return messageStr1;
	}

	/**
	 * @return the emailLbl
	 */
	public String getEmailLbl() {
		return emailLbl;
	}

	/**
	 * @return the phoneNumberLabel
	 */
	public String getPhoneNumberLabel() {
		return phoneNumberLabel;
	}

	/**
	 * @return the firstNameLabel
	 */
	public String getFirstNameLabel() {
		return firstNameLabel;
	}

	/**
	 * @return the addManager
	 */
	public String getAddManager() {
		return addManager;
	}

	/**
	 * @return the phoneNumbersList
	 */
	public List<String> getPhoneNumbersList() {
		// Returns the list Gson built, not a copy. Changes made through it alter this screen's
		// equality and hash.
		return phoneNumbersList;
	}

	/**
	 * @return the nickNameList
	 */
	public List<String> getNickNameList() {
		return nickNameList;
	}

	/**
	 * @return the screenHeading
	 */
	public String getScreenHeading() {
		return screenHeading;
	}

	/**
	 * @return the bottomMessage
	 */
	public String getBottomMsg() {
		// The getter is named getBottomMsg while the field is bottomMessage. The value comes from
		// the bottomMsg key.
		return bottomMessage;
	}
	
	/**
	 * @return the buttonMap
	 */
	public PrimaryActionMapContainer getButtonMap() {
		// Null when the JSON has no ButtonMap key.
		return buttonMap;
	}



	/**
	 * @return the lastNameNoSpecial
	 */
	public String getLastNameNoSpecial() {
		return lastNameNoSpecial;
	}



	/**
	 * @return the firstNameNoSpecial
	 */
	public String getFirstNameNoSpecial() {
		return firstNameNoSpecial;
	}



	/**
	 * @return the emailInvalid
	 */
	public String getEmailInvalid() {
		return emailInvalid;
	}

	}

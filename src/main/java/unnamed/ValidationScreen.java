/*
 * Models a validation page that Gson deserializes. It holds a list of regex checks, label and
 * message text, a current caller ID, length and special-character error texts, and a button map
 * with a primary button and terms link. Gson fills the fields by key, and the getters only read
 * them. equals and hashCode use the same eleven fields; validations, shareNameIdLength and
 * shareNameIdLengthErrMessage take part in neither.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ValidationScreen {
	/**
	 * Each entry pairs a regex string with a title. The list keeps its JSON order, and nothing in
	 * this class applies the patterns.
	 */
	@Expose
	@SerializedName("validations")
	private List<RegexValidation> validations;
	
	@Expose
	@SerializedName("message")
	private String message;

	@Expose
	@SerializedName("pageType")
	private String pageType;


	@Expose
	@SerializedName("radioBtnTxt")
	private String radioButtonText;

	@Expose
	@SerializedName("nameIDLbl")
	private String nameIdLabel;


	@Expose
	@SerializedName("btmTxt")
	private String bottomText;


	@Expose
	@SerializedName("shrNameBtmLbl")
	private String shareNameBottomLabel;

	@Expose
	@SerializedName("notIncludeSpecialChar")
	private String notIncludeSpecialChar;

	/**
	 * The JSON key ends in upper-case ID, so a key of currentCallerId would not match.
	 */
	@Expose
	@SerializedName("currentCallerID")
	private String currentCallerId;




	@Expose
	@SerializedName("ButtonMap")
	private TermsButtonMap buttonMap;

	/**
	 * The length arrives as a String, not a number. Any numeric use needs parsing, and an absent
	 * key gives null.
	 */
	@Expose
	@SerializedName("shareNameIdLength")
	private String shareNameIdLength;

	@Expose
	@SerializedName("shareNameIdLengthErrMessage")
	private String shareNameIdLengthErrMessage;

	@Expose
	@SerializedName("screenHeading")
	private String screenHeading;


	@Expose
	@SerializedName("title")
	private String title;

	public String getNotIncludeSpecialChar() {
		return notIncludeSpecialChar;
	}

	public String getMessage() {
		return message;
	}

	public String getPageType() {
		return pageType;
	}


	/**
	 * @return the radioButtonText
	 */
	public String getRadioButtonText() {
		return radioButtonText;
	}

	/**
	 * @return the nameIdLabel
	 */
	public String getNameIdLabel() {
		return nameIdLabel;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	public String getBottomText() {
		return bottomText;
	}

	/**
	 * @return the screenHeading
	 */
	public String getScreenHeading() {
		return screenHeading;
	}

	public String getShareNameBottomLabel() {
		return shareNameBottomLabel;
	}

	public TermsButtonMap getButtonMap() {
		return buttonMap;
	}

	public String getCurrentCallerId() {
		return currentCallerId;
	}

	public String getShareNameIdLength() {
		return shareNameIdLength;
	}

	public String getShareNameIdLengthErrMessage() {
		return shareNameIdLengthErrMessage;
	}

	/**
	 * Returns the stored list itself, not a copy.
	 */
	public List<RegexValidation> getValidations() {
		return validations;
	}

	@Override
	public String toString() {
		return ToStringHelper.describe(this);
	}

	@Override
	public int hashCode() {
		// Hashes the same eleven fields that equals compares. A new field should be added to both
		// methods, or equal screens may hash differently.
		return new HashCodeChain().append(pageType).append(radioButtonText)
				.append(nameIdLabel).append(title).append(bottomText).append(screenHeading)
				.append(shareNameBottomLabel).append(message).append(buttonMap)
                .append(this.notIncludeSpecialChar)
				.append(this.currentCallerId)
				.toHashCode();

	}

	@Override
	public boolean equals(Object obj) {
		// When both references are the same object, this returns true before any field is read.
		if (obj == this) return true;

		// instanceof is false for null, so equals(null) returns false.
		if (!(obj instanceof ValidationScreen))
			return false;

		ValidationScreen other = (ValidationScreen) obj;

		// The fields are listed in a different order than in hashCode. The contract depends only
		// on both methods using the same set of fields.
		return new EqualsChain()
				.append(this.pageType, other.pageType)
				.append(this.radioButtonText, other.radioButtonText)
				.append(this.nameIdLabel, other.nameIdLabel)
				.append(this.message, other.message)
				.append(this.title, other.title)
				.append(this.notIncludeSpecialChar,other.notIncludeSpecialChar)
				.append(this.bottomText,other.bottomText)
				.append(this.screenHeading, other.screenHeading)
		        .append(this.shareNameBottomLabel,other.shareNameBottomLabel)
				.append(this.buttonMap,other.buttonMap)
		        .append(this.currentCallerId,other.currentCallerId)

				.isEqual();
		
	}


	
}

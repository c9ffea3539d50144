package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhoneNumberPage2 {

	@Expose
	@SerializedName("pageType")
	private String pageType;

	/**
	 * Despite the key name, this is parsed as a ButtonPair9 object with PrimaryButton and
	 * SecondaryButton keys, not as a map.
	 */
	@Expose
	@SerializedName("ButtonMap")
	private ButtonPair9 buttonPair;

	@Expose
	@SerializedName("title")
	private String title;

	@Expose
	@SerializedName("message")
	private String message;

	@Expose
	@SerializedName("phoneNumLbl")
	private String phoneNumLbl;

	@Expose
	@SerializedName("presentationStyle")
	private String presentationStyle;

	/**
	 * @return the presentationStyle
	 */
	public String getPresentationStyle() {
		return presentationStyle;
	}

	/**
	 * Gets the pageType. This is the type of page being represented.
	 * 
	 * @return the pageType
	 */
	public String getPageType() {
		return pageType;
	}

	/**
	 * Gets the title.
	 * 
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Gets the message.
	 * 
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * Gets the phoneNumLbl. This is the label for the phone number field.
	 * 
	 * @return the phoneNumLbl
	 */
	public String getPhoneNumLbl() {
		return phoneNumLbl;
	}

	/**
	 * Gets the buttons. This holds the primary and secondary buttons.
	 * 
	 * @return the buttonPair
	 */
	public ButtonPair9 getButtonPair() {
		return buttonPair;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		// presentationStyle is in neither hashCode nor equals. Any field added to one must go into
		// the other as well.
		return new HashCodeBuilder().append(pageType).append(buttonPair)
				.append(title).append(message).append(phoneNumLbl)
				.toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// instanceof rejects null and accepts subclasses, unlike the getClass check in
		// PageContent8.
		if (!(obj instanceof PhoneNumberPage2))
			return false;
		PhoneNumberPage2 rhs = (PhoneNumberPage2) obj;
		return new EqualsBuilder().append(this.pageType, rhs.pageType)
				.append(this.buttonPair, rhs.buttonPair)
				.append(this.title, rhs.title).append(this.message, rhs.message)
				.append(this.phoneNumLbl, rhs.phoneNumLbl).isEquals();
	}
}

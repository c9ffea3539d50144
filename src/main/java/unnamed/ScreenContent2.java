/*
 * Gson model of a screen holding a page type, an EditProfileButton map, a message, an mdn value, a
 * title, a heading and a presentation style. Equals and hashCode compare all seven fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScreenContent2{

	@Expose
	@SerializedName("pageType")
	private String pageType;

	@Expose
	@SerializedName("ButtonMap")
	private EditProfileButton buttonMap;

	/**
	 * The JSON key "message" fills welcomeMsg; only the annotation names the key, so the JSON
	 * never needs a "welcomeMsg" key.
	 */
	@Expose
	@SerializedName("message")
	private String welcomeMsg;

	@Expose
	@SerializedName("mdn")
	private String mdn;

	/**
	 * In the same way, the "title" key fills usrGreeting.
	 */
	@Expose
	@SerializedName("title")
	private String usrGreeting;

	@Expose
	@SerializedName("screenHeading")
	private String screenHeading;

	@Expose
	@SerializedName("presentationStyle")
	private String presentationStyle;

	public String getPageType() {
		return pageType;
	}

	public String getWelcomeMsg() {
		return welcomeMsg;
	}

	public String getMdn() {
		return mdn;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public String getPresentationStyle() {
		return presentationStyle;
	}

	@Override
	public String toString() {
		return ToStringHelper.toString(this);
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(pageType).append(buttonMap)
				.append(welcomeMsg).append(mdn).append(usrGreeting).append(screenHeading)
				.append(presentationStyle).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// The identity check short-circuits first; the instanceof check that follows is also false
		// for null.
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ScreenContent2)) {
			return false;
		}
		ScreenContent2 rhs = (ScreenContent2) obj;
		return new EqualsBuilder().append(pageType, rhs.pageType)
				.append(buttonMap, rhs.buttonMap).append(welcomeMsg, rhs.welcomeMsg)
				.append(mdn, rhs.mdn).append(usrGreeting, rhs.usrGreeting)
				.append(screenHeading, rhs.screenHeading)
				.append(presentationStyle, rhs.presentationStyle).isEquals();
	}

}

/*
 * Gson-bound content for a simple message page: page type, title, subtitle, message, heading, an
 * error image name and a ButtonMap with one primary button. equals and hashCode cover all seven
 * fields, and toString prints them by reflection.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageContent {
	@SerializedName("pageType")
	private String pageType;

	/**
	 * Typed as ButtonMap, so only the PrimaryButton entry of the JSON ButtonMap object is kept,
	 * and Gson skips any other entries.
	 */
	@SerializedName("ButtonMap")
	private ButtonMap buttonMap;

	@SerializedName("message")
	private String message;

	/**
	 * The JSON key is lowercase subtitle, while the field and getter spell it SubTitle.
	 */
	@SerializedName("subtitle")
	private String subTitle;

	@SerializedName("title")
	private String title;

	@SerializedName("errorImageName")
	private String errorImageName;

	@SerializedName("screenHeading")
	private String screenHeading;

	public String getPageType() {
		return pageType;
	}

	public ButtonMap getButtonMap() {
		return buttonMap;
	}

	public String getMessage() {
		return message;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public String getTitle() {
		return title;
	}

	public String getErrorImageName() {
		return errorImageName;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(pageType).append(buttonMap).append(message).append(subTitle).append(title).append(errorImageName).append(screenHeading).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == null) {
			return false;
		}
		// An exact class match, so a subclass instance never compares equal.
		if (other.getClass() != this.getClass()) {
			return false;
		}
		final PageContent rhs = ((PageContent) other);
		return new EqualsBuilder().append(pageType, rhs.pageType).append(buttonMap, rhs.buttonMap).append(message, rhs.message).append(subTitle, rhs.subTitle).append(
				title, rhs.title).append(errorImageName, rhs.errorImageName).append(screenHeading, rhs.screenHeading).isEquals();
	}
}

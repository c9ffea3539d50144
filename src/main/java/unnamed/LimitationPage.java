/*
 * Models a limitation screen with a page type, a PrimaryButtonMap2 under ButtonMap, the
 * limitationMsg text, a title and a heading. Value equality and hash cover all five fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LimitationPage  {

	/**
	 * Every field here is exposed, so this class reads the same whether or not Gson excludes
	 * unexposed fields.
	 */
	@Expose
	@SerializedName("pageType")
	private String pageType;

	@Expose
	@SerializedName("ButtonMap")
	private PrimaryButtonMap2 buttonMap;

	/**
	 * The JSON key is limitationMsg, while the field and its getter use limitationMessage.
	 */
	@Expose
	@SerializedName("limitationMsg")
	private String limitationMessage;

	@Expose
	@SerializedName("title")
	private String title;

	@Expose
	@SerializedName("screenHeading")
	private String screenHeading;

	public String getLimitationMessage() {
		return limitationMessage;
	}

	public String getTitle() {
		return title;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(pageType).append(buttonMap).append(limitationMessage).append(title)
				.append(screenHeading).toHashCode();
	}

	@Override
	public boolean equals(final Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof LimitationPage)) {
			return false;
		}
		final LimitationPage rhs = ((LimitationPage) other);
		return new EqualsBuilder().append(pageType, rhs.pageType).append(buttonMap, rhs.buttonMap)
				.append(limitationMessage, rhs.limitationMessage).append(title, rhs.title)
				.append(screenHeading, rhs.screenHeading).isEquals();
	}
}

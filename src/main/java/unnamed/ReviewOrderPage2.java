package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Adds five page keys, which are read only where a response types its page as this class.
 */
public class ReviewOrderPage2 extends BasePage3 {

	@SerializedName("screenFooterLink")
	private String screenFooterLink;
	@SerializedName("displayType")
	private String displayType;
	@SerializedName("heading")
	private String heading;
	@SerializedName("subheading")
	private String subheading;
	@SerializedName("template")
	private String template;

	/**
	 * @return the screenFooterLink
	 */
	public String getScreenFooterLink() {
		return screenFooterLink;
	}

	/**
	 * @return the displayType
	 */
	public String getDisplayType() {
		return displayType;
	}

	public String getHeading() {
		return heading;
	}

	public String getSubheading() {
		return subheading;
	}

	public String getTemplate() {
		return template;
	}
}

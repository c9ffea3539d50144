/*
 * Extends BasePage3 with the string keys below and one flag, each filled by Gson from the key in
 * its annotation. The getters only return the stored values, with no defaults or checks, so an
 * absent string key reads back as null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * An address page of the review order page map (shipping, service or trade-in address): the base
 * page fields plus the labels and texts of the address form.
 */
public class AddressSection extends BasePage3 {

	@SerializedName("heading")
	private String heading;

	@SerializedName("subHeading")
	private String subHeading;

	@SerializedName("buttonLabel")
	private String buttonLabel;

	@SerializedName("helpText")
	private String helpText;

	@SerializedName("footerText")
	private String footerText;

	@SerializedName("linkText")
	private String linkText;

	@SerializedName("errorText")
	private String errorText;

	/**
	 * Kept as a plain string; no enum or fixed set of values is enforced here.
	 */
	@SerializedName("code")
	private String code;

	@SerializedName("hint")
	private String hint;

	@SerializedName("cancelLabel")
	private String cancelLabel;

	@SerializedName("submitLabel")
	private String submitLabel;

	@SerializedName("note")
	private String note;

	@SerializedName("warning")
	private String warning;

	@SerializedName("tooltip")
	private String tooltip;

	@SerializedName("detailText")
	private String detailText;

	@SerializedName("secondaryLabel")
	private String secondaryLabel;

	@SerializedName("pageHeading")
	private String pageHeading;

	@SerializedName("tertiaryLabel")
	private String tertiaryLabel;

	@SerializedName("pageSubtitle")
	private String pageSubtitle;

	/**
	 * Held as the raw string from the response; nothing here parses or validates it as a URL.
	 */
	@SerializedName("actionUrl")
	private String actionUrl;

	@SerializedName("actionLabel")
	private String actionLabel;

	@SerializedName("dismissLabel")
	private String dismissLabel;

	/**
	 * A primitive, so a response without the "visible" key leaves it false rather than null;
	 * isVisible cannot tell a missing key from an explicit false.
	 */
	@SerializedName("visible")
	private boolean visible;

	public String getHeading() {
		return heading;
	}

	public String getSubHeading() {
		return subHeading;
	}

	public String getButtonLabel() {
		return buttonLabel;
	}

	/**
	 * getHelpText2 returns the "helpText" key, just as getErrorText2 and getPageHeading2 return
	 * "errorText" and "pageHeading". These are the only getters here for those three keys.
	 */
	public String getHelpText2() {
		return helpText;
	}

	public String getFooterText() {
		return footerText;
	}

	public String getLinkText() {
		return linkText;
	}

	public String getErrorText2() {
		return errorText;
	}

	public String getCode() {
		return code;
	}

	public String getHint() {
		return hint;
	}

	public String getCancelLabel() {
		return cancelLabel;
	}

	public String getSubmitLabel() {
		return submitLabel;
	}

	public String getNote() {
		return note;
	}

	public String getWarning() {
		return warning;
	}

	public String getTooltip() {
		return tooltip;
	}

	public String getDetailText() {
		return detailText;
	}

	public String getSecondaryLabel() {
		return secondaryLabel;
	}

	public String getPageHeading2() {
		return pageHeading;
	}

	public String getTertiaryLabel() {
		return tertiaryLabel;
	}

	public String getPageSubtitle() {
		return pageSubtitle;
	}

	public String getActionUrl() {
		return actionUrl;
	}

	public String getActionLabel() {
		return actionLabel;
	}

	public String getDismissLabel() {
		return dismissLabel;
	}

	public boolean isVisible() {
		return visible;
	}
}

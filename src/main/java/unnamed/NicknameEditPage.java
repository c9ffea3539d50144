/*
 * Holds the text and button actions for a device nickname edit page, read from JSON keys. equals
 * and hashCode cover the same ten fields in the same order, so equal pages hash alike.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.HashMap;

public class NicknameEditPage {

	@Expose
	@SerializedName("presentationStyle")
	private String presentationStyle;

	@SerializedName("pageType")
	private String pageType;

	@SerializedName("title")
	private String title;

	/**
	 * Each key of the JSON ButtonMap object becomes a map key, paired with its
	 * ButtonActionWithExtraParams value.
	 */
	@Expose
	@SerializedName("ButtonMap")
	private HashMap<String, ButtonActionWithExtraParams> buttonMap;

	/**
	 * The JSON key nickNmRulesMisMatchMsg is spelled differently from the field. The key, not the
	 * field name, must match the payload.
	 */
	@SerializedName("nickNmRulesMisMatchMsg")
	private String nickNameRulesMismatchMsg;

	@SerializedName("nicknameLabel")
	private String nicknameLabel;

	@SerializedName("guideLinesMessage")
	private String guideLinesMessage;

	@SerializedName("screenHeading")
	private String screenHeading;

	@SerializedName("guideLines")
	private String guideLines;

	@SerializedName("deviceNickname")
	private String deviceNickname;

	@Override
	public String toString() {
		return ToStringHelper.describe(this);
	}

	public String getPresentationStyle() {
		return presentationStyle;
	}

	public String getPageType() {
		return pageType;
	}

	public String getTitle() {
		return title;
	}

	public HashMap<String, ButtonActionWithExtraParams> getButtonMap() {
		return buttonMap;
	}

	public String getNickNameRulesMismatchMsg() {
		return nickNameRulesMismatchMsg;
	}

	public String getNicknameLabel() {
		return nicknameLabel;
	}

	public String getGuideLinesMessage() {
		return guideLinesMessage;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public String getGuideLines() {
		return guideLines;
	}

	public String getDeviceNickname() {
		return deviceNickname;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		// Comparing getClass means an instance of a subclass is never equal to a NicknameEditPage.
		// This differs from the instanceof checks in the response classes.
		if ((obj == null) || (getClass() != obj.getClass())) {
			return false;
		}
		final NicknameEditPage rhs = (NicknameEditPage) obj;
		return new EqualsBuilder().append(pageType, rhs.pageType)
				.append(title, rhs.title)
				.append(buttonMap, rhs.buttonMap)
				.append(nickNameRulesMismatchMsg, rhs.nickNameRulesMismatchMsg)
				.append(nicknameLabel, rhs.nicknameLabel)
				.append(guideLinesMessage, rhs.guideLinesMessage)
				.append(screenHeading, rhs.screenHeading)
				.append(guideLines, rhs.guideLines)
				.append(presentationStyle, rhs.presentationStyle)
				.append(deviceNickname, rhs.deviceNickname)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// A field added to equals must also be added here, and the reverse, so that equal pages
		// keep equal hash codes.
		return new HashCodeBuilder(17, 37)
				.append(pageType)
				.append(title)
				.append(buttonMap)
				.append(nickNameRulesMismatchMsg)
				.append(nicknameLabel)
				.append(guideLinesMessage)
				.append(screenHeading)
				.append(guideLines)
				.append(presentationStyle)
				.append(deviceNickname)
				.toHashCode();
	}
}

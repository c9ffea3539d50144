/*
 * Models a page response that Gson reads from JSON, adding account-level settings, texts, tagging
 * pairs, a feed ordering list and named button actions to Page. Gson fills the fields by their
 * annotated keys, and the getters only hand them back, so nothing here computes or checks a value.
 * equals and hashCode cover the same twelve fields plus Page's own result, so pages that equals
 * matches are hashed from the same inputs.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.net.tos.Page;

import java.util.List;
import java.util.Map;

public class AccountPage3 extends Page{


	@SerializedName("feedOrder")
	private List<String> feedOrder;

	@SerializedName("role")
	private String role;
	@SerializedName("loggedInMdn")
	private String loggedInMdn;
	/**
	 * Gson reads either the "adobeTag" or the "adobeTagging" key into this map, and writes it back
	 * under "adobeTag".
	 */
	@SerializedName(value = "adobeTag",alternate = { "adobeTagging" })
	private Map<String,String> adobeTagging;
	@SerializedName("message")
	private String message;
	@SerializedName("descriptionHeader")
	private String descriptionHeader;
	@SerializedName("description")
	private String description;
	/**
	 * Primitive booleans stay false when their key is missing from the JSON, so a missing key and
	 * an explicit false read the same.
	 */
	@SerializedName("nonsmartonentry")
	private boolean nonsmartonentry;
	@SerializedName("suppressPostLaunchRequests")
	private boolean suppressPostLaunchRequests;
	@SerializedName("feedDismissDuration")
	private String feedDismissDuration;
	@SerializedName("ResponseInfo")
	private ButtonActionInfo responseInfo;
	@SerializedName("ButtonMap")
	private Map<String, ButtonActionWithExtraParams> buttonMap;

	public String getRole() {
		return role;
	}

	public String getLoggedInMdn() {
		return loggedInMdn;
	}


	public String getFeedDismissDuration() {
		return feedDismissDuration;
	}

	public Map<String, ButtonActionWithExtraParams> getButtonMap() {
		return buttonMap;
	}

	public List<String> getFeedOrder() {
		return feedOrder;
	}

	public ButtonActionInfo getResponseInfo() {
		return responseInfo;
	}

	public String getMessage() {
		return message;
	}

	public String getDescriptionHeader() {
		return descriptionHeader;
	}

	public String getDescription() {
		return description;
	}

	public Map<String, String> getAdobeTagging() {
		return adobeTagging;
	}

	public boolean isNonsmartonentry() {
		return nonsmartonentry;
	}

	public boolean isSuppressPostLaunchRequests() {
		return suppressPostLaunchRequests;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (null == obj || getClass() != obj.getClass()) {
			return false;
		}

		final AccountPage3 that = (AccountPage3) obj;
		// Because of the class check above, a subclass instance never equals an AccountPage3. The
		// chain then folds in Page's equality and compares each field in turn.
		return new EqualsBuilder().appendSuper(super.equals(obj)).append(this.role, that.role)
				.append(this.loggedInMdn, that.loggedInMdn).append(this.feedDismissDuration, that.feedDismissDuration)
				.append(this.buttonMap, that.buttonMap).append(this.feedOrder, that.feedOrder)
				.append(this.responseInfo, that.responseInfo).append(this.message, that.message)
				.append(this.descriptionHeader, that.descriptionHeader).append(this.description, that.description)
				.append(this.adobeTagging, that.adobeTagging).append(this.nonsmartonentry, that.nonsmartonentry)
				.append(this.suppressPostLaunchRequests, that.suppressPostLaunchRequests).isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same fields and the same Page contribution as equals. A field added to one must
		// go into the other, or equal pages could hash apart.
		return new HashCodeBuilder(17, 37).appendSuper(super.hashCode())
				.append(this.role).append(this.loggedInMdn).append(this.feedDismissDuration)
				.append(this.buttonMap).append(this.feedOrder).append(this.responseInfo)
				.append(this.message).append(this.descriptionHeader).append(this.description).append(this.adobeTagging)
				.append(this.nonsmartonentry).append(this.suppressPostLaunchRequests).toHashCode();
	}


	@Override
	public String toString() {
		return ToStringHelper.toString(this);
	}
}

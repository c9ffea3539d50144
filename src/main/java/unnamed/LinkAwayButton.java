/*
 * Gson-bound button that leads out to a browser: a URL, an action type, and a title with separate
 * prefix and postfix strings. equals and hashCode cover all five fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class LinkAwayButton {
	@SerializedName("browserUrl")
	private String browserUrl;

	@SerializedName("actionType")
	private String actionType;

	@SerializedName("title")
	private String title;

	/**
	 * Title, prefix and postfix are kept as separate strings, and nothing in this class joins
	 * them.
	 */
	@SerializedName("titlePostfix")
	private String titlePostfix;

	@SerializedName("titlePrefix")
	private String titlePrefix;

	public String getBrowserUrl() {
		return browserUrl;
	}

	public String getActionType() {
		return actionType;
	}

	public String getTitle() {
		return title;
	}

	public String getTitlePostfix() {
		return titlePostfix;
	}

	public String getTitlePrefix() {
		return titlePrefix;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		// Lists the same five fields in the same order as equals, so equal buttons get equal hash
		// codes.
		return new HashCodeBuilder().append(browserUrl).append(actionType).append(title).append(titlePostfix).append(titlePrefix).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == null) {
			return false;
		}
		if (other.getClass() != this.getClass()) {
			return false;
		}
		final LinkAwayButton rhs = ((LinkAwayButton) other);
		return new EqualsBuilder().append(browserUrl, rhs.browserUrl).append(actionType, rhs.actionType).append(title, rhs.title)
				.append(titlePostfix, rhs.titlePostfix).append(titlePrefix, rhs.titlePrefix).isEquals();
	}
}

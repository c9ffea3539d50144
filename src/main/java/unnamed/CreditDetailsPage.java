/*
 * Wraps a credit details page from JSON, with page type, heading, presentation style and a
 * ChargeSummary under accountCreditDetailsObj. Equality and hashing cover all four fields and need
 * an exact class match. The charge details page uses the same ChargeSummary type, so only the JSON
 * key tells the two apart.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CreditDetailsPage {

	@SerializedName("pageType")
	private String pageType;

	@SerializedName("screenHeading")
	private String screenHeading;

	/**
	 * Filled only from the key accountCreditDetailsObj; otherwise it stays null.
	 */
	@SerializedName("accountCreditDetailsObj")
	private ChargeSummary accountCreditDetailsObj;

	@SerializedName("presentationStyle")
	private String presentationStyle;

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

	public String getPageType() {
		return pageType;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public ChargeSummary getAccountCreditDetailsObj() {
		return accountCreditDetailsObj;
	}

	public String getPresentationStyle() {
		return presentationStyle;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(pageType).append(screenHeading).append(accountCreditDetailsObj)
				.append(presentationStyle).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj.getClass() != getClass()) {
			return false;
		}
		final CreditDetailsPage other = (CreditDetailsPage) obj;
		return new EqualsBuilder().append(pageType, other.pageType).append(screenHeading, other.screenHeading)
				.append(accountCreditDetailsObj, other.accountCreditDetailsObj).append(presentationStyle, other.presentationStyle).isEquals();
	}
}

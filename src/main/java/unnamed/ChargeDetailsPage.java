/*
 * Wraps a charge details page read by Gson: page type, heading, presentation style and one
 * ChargeSummary under accountChargeDetailsObj. All four fields feed both equals and hashCode, and
 * equals requires the exact same class. The credit details page holds the same ChargeSummary type,
 * but under a different JSON key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ChargeDetailsPage {
	@SerializedName("pageType")
	private String pageType;

	@SerializedName("screenHeading")
	private String screenHeading;

	/**
	 * Gson fills this only from the key accountChargeDetailsObj; a payload that uses the credit
	 * key leaves it null.
	 */
	@SerializedName("accountChargeDetailsObj")
	private ChargeSummary accountChargeDetailsObj;

	@SerializedName("presentationStyle")
	private String presentationStyle;

	public String getPageType() {
		return pageType;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public ChargeSummary getAccountChargeDetailsObj() {
		return accountChargeDetailsObj;
	}

	public String getPresentationStyle() {
		return presentationStyle;
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(pageType).append(screenHeading).append(accountChargeDetailsObj)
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
		final ChargeDetailsPage other = (ChargeDetailsPage) obj;
		return new EqualsBuilder().append(pageType, other.pageType).append(screenHeading, other.screenHeading)
				.append(accountChargeDetailsObj, other.accountChargeDetailsObj).append(presentationStyle, other.presentationStyle).isEquals();
	}
}

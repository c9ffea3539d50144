/*
 * Holds a page type, a UsageDetails2 payload and an ImageTabPage read from JSON. Equality and the
 * hash use only pageType and usageDetails. Two screens that differ only in
 * smartLocatorInterstitial therefore compare equal and hash alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class UsageScreen {
	
	@SerializedName("pageType")
	private String pageType;
	
	@SerializedName("usageDetails")
	private UsageDetails2 usageDetails;
	
	/**
	 * This is null when the key is absent, since Gson then leaves the field unset.
	 */
	@SerializedName("smartLocatorInterstitial")
	private ImageTabPage smartLocatorInterstitial;

	public UsageDetails2 getUsageDetails() {
		return usageDetails;
	}

	public ImageTabPage getSmartLocatorInterstitial() {
		return smartLocatorInterstitial;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}

		if ((obj == null) || (obj.getClass() != this.getClass())) {
			return false;
		}
		final UsageScreen test = (UsageScreen) obj;
		return new EqualsBuilder()
				.append(pageType,test.pageType)
				.append(usageDetails,test.usageDetails)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37)
				.append(pageType)
				.append(usageDetails)
				.toHashCode();
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}
	
}

/*
 * Groups a usage screen's device details, keyed by string, with a heading, a page type and a list
 * of summary entries. This is the payload that both UsageDetailsWrapper and UsageScreen hold. All
 * four fields enter equals and hashCode, and toString is left to ToStringHelper.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class UsageDetails2 {
	
	/**
	 * Map equality ignores entry order, so the same keys and DeviceUsage values compare equal
	 * however the JSON ordered them.
	 */
	@SerializedName("lineUsageDetails")
	private Map<String,DeviceUsage> lineUsageDetails;
	
	@SerializedName("screenHeading")
	private String screenHeading;
	
	@SerializedName("pageType")
	private String pageType;
	
	/**
	 * Unlike the map, this list compares by position.
	 */
	@SerializedName("usageDetails")
	private List<DataUsageSummary2> usageDetails;

	public Map<String, DeviceUsage> getLineUsageDetails() {
		return lineUsageDetails;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public String getPageType() {
		return pageType;
	}

	public List<DataUsageSummary2> getUsageDetails() {
		return usageDetails;
	}


	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}

		if ((obj == null) || (obj.getClass() != this.getClass())) {
			return false;
		}
		final UsageDetails2 test = (UsageDetails2) obj;
		return new EqualsBuilder()
				.append(this.lineUsageDetails,test.lineUsageDetails)
				.append(screenHeading,test.screenHeading)
				.append(pageType,test.pageType)
				.append(usageDetails,test.usageDetails)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37)
				.append(lineUsageDetails)
				.append(screenHeading)
				.append(pageType)
				.append(usageDetails)
				.toHashCode();
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

}

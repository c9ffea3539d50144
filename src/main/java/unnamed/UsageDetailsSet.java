package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Groups the minute, message and data details as UsageDetail pages, read from lower-case keys. Its
 * equals and hashCode compare all three pages.
 */
public class UsageDetailsSet {

	@SerializedName("usageMinuteDetails")
	private UsageDetail usageMinuteDetails;

	@SerializedName("usageMessageDetails")
	private UsageDetail usageMessageDetails;

	@SerializedName("usageDataDetails")
	private UsageDetail usageDataDetails;

	/**
	 * @return the usageMinuteDetails
	 */
	public UsageDetail getUsageMinuteDetails() {
		return usageMinuteDetails;
	}

	/**
	 * @return the usageMessageDetails
	 */
	public UsageDetail getUsageMessageDetails() {
		return usageMessageDetails;
	}

	/**
	 * @return the usageDataDetails
	 */
	public UsageDetail getUsageDataDetails() {
		return usageDataDetails;
	}

	@Override
	public boolean equals(Object obj) {
		if(this == obj) {
			return true;
		}

		if(obj==null || getClass()!=obj.getClass()) {
			return false;
		}

		UsageDetailsSet that = (UsageDetailsSet) obj;

		// appendSuper(true) adds nothing, so Object's identity equality never decides the result.
		return new EqualsBuilder().appendSuper(true)
				.append(usageMinuteDetails, that.usageMinuteDetails)
				.append(usageMessageDetails, that.usageMessageDetails)
				.append(usageDataDetails, that.usageDataDetails)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// appendSuper(0) multiplies the seed: 17*37 = 629. If all three details are null, the
		// total becomes 629*37*37*37 = 31860737.
		return new HashCodeBuilder(17, 37).appendSuper(0)
				.append(usageMinuteDetails)
				.append(usageMessageDetails)
				.append(usageDataDetails)
				.toHashCode();
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}

/*
 * Groups three usage sections, for data, messages and minutes, which Gson reads from capitalised
 * keys. Equality and hashing cover all three sections. The lower-case keys in UsageDetailsSet do
 * not match these, so the two classes read different JSON shapes.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The model associated with the usage details modules containing details on data, messaging and minute usage
 */
public class UsageDetails {

	@SerializedName("UsageDataDetails")
    private UsageSections usageDataDetails;
	
	@SerializedName("UsageMessageDetails")
    private UsageSections usageMessageDetails;
	
	@SerializedName("UsageMinuteDetails")
    private UsageSections usageMinuteDetails;

	/**
	 * @return the usageDataDetails
	 */
	public UsageSections getUsageDataDetails() {
		return usageDataDetails;
	}

	/**
	 * @return the usageMessageDetails
	 */
	public UsageSections getUsageMessageDetails() {
		return usageMessageDetails;
	}

	/**
	 * @return the usageMinuteDetails
	 */
	public UsageSections getUsageMinuteDetails() {
		return usageMinuteDetails;
	}

	@Override
	public boolean equals(Object obj) {
		if(this == obj) {
			return true;
		}
		if(obj==null || getClass()!=obj.getClass()) {
			return false;
		}
		
		UsageDetails other = (UsageDetails) obj;
		// Each section is compared through its own equals. Two null sections count as equal, while
		// a null and a non-null section do not.
		return new EqualsBuilder().append(usageDataDetails, other.usageDataDetails)
				.append(usageMessageDetails, other.usageMessageDetails)
				.append(usageMinuteDetails, other.usageMinuteDetails)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37).append(usageDataDetails)
				.append(usageMessageDetails)
				.append(usageMinuteDetails)
				.toHashCode();
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
	
}

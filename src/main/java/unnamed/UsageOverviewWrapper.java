/*
 * Wraps one UsageSections object that Gson can read from any of four JSON keys. Equality, hashing
 * and printing go by that one field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class UsageOverviewWrapper {

	/**
	 * Writing always uses UsageOverview. On reading, if several of these keys appear, Gson keeps
	 * the one it processes last.
	 */
	@SerializedName(value = "UsageOverview", alternate = {"UsageData", "UsageMinutes", "UsageMessages"})
	private UsageSections usageOverview;

	public UsageSections getUsageOverview() {
		return usageOverview;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		UsageOverviewWrapper that = (UsageOverviewWrapper) o;

		return new EqualsBuilder()
				.append(usageOverview, that.usageOverview)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// With usageOverview null the hash is 17 times 37, which is 629.
		return new HashCodeBuilder(17, 37)
				.append(usageOverview)
				.toHashCode();
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}

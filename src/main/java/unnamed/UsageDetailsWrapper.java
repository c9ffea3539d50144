/*
 * Wraps one UsageDetails2 so that it can be read under either of two JSON keys. Equality and the
 * hash follow the wrapped object alone.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class UsageDetailsWrapper {
	
	/**
	 * Gson fills this field from usageDetails or, when that key is absent, from the alternate
	 * name.
	 */
	@SerializedName(value="usageDetails",alternate="my5gVoiceDataDetails")
	private UsageDetails2 usageDetails;

	public UsageDetails2 getUsageDetails() {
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
		final UsageDetailsWrapper test = (UsageDetailsWrapper) obj;
		return new EqualsBuilder()
				.append(this.usageDetails,test.usageDetails).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(19, 23)
				.append(usageDetails).toHashCode();
	}

}

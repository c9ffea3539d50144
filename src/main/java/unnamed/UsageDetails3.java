/*
 * Top of the usage detail tree: a travel pass summary, a call world page and two UsageByPlanType
 * groups. Each nested object is compared through its own equals. Alternate keys let some fields be
 * filled from either of two JSON names.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

public class UsageDetails3 {

	@Getter
	@SerializedName("intlTravelPassDetails")
	private TravelPassSummary intlTravelPass;

	@Getter
	@SerializedName(alternate={"international5gVoiceUsage"}, value="intlCallWorldDetails")
	private CallWorldPage intlCallWorld;

	@Getter
	@SerializedName("payGoDetails")
	private UsageByPlanType payGo;

	@Getter
	@SerializedName(alternate={"travelPlanHistory"}, value="travelPlanDetails")
	private UsageByPlanType travelPlan;

	public UsageDetails3() {
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o != null && getClass() == o.getClass()) {
			UsageDetails3 other = (UsageDetails3) o;
			return new EqualsBuilder().append(intlTravelPass, other.intlTravelPass).append(intlCallWorld, other.intlCallWorld)
					.append(payGo, other.payGo).append(travelPlan, other.travelPlan).isEquals();
		}
		return false;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37).append(intlTravelPass).append(intlCallWorld).append(payGo).append(travelPlan).toHashCode();
	}

}

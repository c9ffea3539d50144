/*
 * Groups plan detail sections under a page type, with separate string-keyed maps read from the
 * PayGo and TravelPlan JSON keys. Equality and hashing cover all three fields. Maps compare by
 * their entries, not their order, and each section value is compared by its own equals.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import lombok.Getter;

public class UsageByPlanType {

	@Getter
	@SerializedName("pageType")
	private String pageType;
	
	@Getter
	@SerializedName("PayGo")
	private Map<String, PlanDetailSection2> payGo; 
	
	@Getter
	@SerializedName("TravelPlan")
	private Map<String, PlanDetailSection2> travelPlan;
	
	public UsageByPlanType() {}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o != null && getClass() == o.getClass()) {
			UsageByPlanType other = (UsageByPlanType) o;
			return new EqualsBuilder().append(pageType, other.pageType).append(payGo, other.payGo).append(travelPlan, other.travelPlan)
					.isEquals();
		}
		return false;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37).append(pageType).append(payGo).append(travelPlan).toHashCode();
	}

}

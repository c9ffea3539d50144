/*
 * Extends BasePage4 with a list of DevicePlanInfo links and with charge details, which Gson reads
 * from "planChargeDetailsObj" or "plansListObj".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanChargeInfo extends BasePage4 {
    @SerializedName("Links")
    private List<DevicePlanInfo> links;

    @SerializedName(value = "planChargeDetailsObj", alternate = "plansListObj")
    private OneTimeChargeDetails planChargeDetails;

    public List<DevicePlanInfo> getLinks() {
        return links;
    }

    public OneTimeChargeDetails getPlanChargeDetails() {
        return planChargeDetails;
    }

    @Override
    public int hashCode() {
        // Hash and equality use only these two fields and never call the superclass, so inherited
        // BasePage4 state doesn't affect them.
        return new HashCodeBuilder().append(links)
                .append(planChargeDetails).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // The exact-class check means subclasses never compare equal. The identity test comes only
        // after this check.
        if (obj.getClass() != this.getClass()) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        PlanChargeInfo inObj = (PlanChargeInfo) obj;
        return new EqualsBuilder()
                .append(this.links, inObj.links)
                .append(this.planChargeDetails, inObj.planChargeDetails)
                .isEquals();
    }
}

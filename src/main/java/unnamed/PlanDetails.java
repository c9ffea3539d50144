/*
 * PrepayPage subtype describing a plan: its amount, a struck amount, data size and unit, month,
 * current plan and a list of description lines, all as Gson reads them.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanDetails extends PrepayPage {
    /**
     * Read from PlanDescription with a capital P, unlike the other keys in this class.
     */
    @SerializedName("PlanDescription")
    private List<String> planDescription;
    @SerializedName("amount")
    private String amount;
    @SerializedName("strikedAmount")
    private String strikedAmount;
    @SerializedName("planData")
    private String planData;
    @SerializedName("planDataUnit")
    private String planDataUnit;
    /**
     * Boxed Boolean, so a missing key leaves null rather than false, and callers must check for
     * null before unboxing.
     */
    @SerializedName("isNewPricingEnabled")
    private Boolean isNewPricingEnabled;
    @SerializedName("planMonth")
    private String planMonth;
    @SerializedName("currentPlan")
    private String currentPlan;

    public List<String> getPlanDescription() {
        return planDescription;
    }

    public String getAmount() {
        return amount;
    }

    public String getPlanData() {
        return planData;
    }

    public String getPlanDataUnit() {
        return planDataUnit;
    }

    public String getStrikedAmount() {
        return strikedAmount;
    }

    public Boolean getNewPricingEnabled() {
        return isNewPricingEnabled;
    }

    public String getPlanMonth() {
        return planMonth;
    }

    public String getCurrentPlan() {
        return currentPlan;
    }
}

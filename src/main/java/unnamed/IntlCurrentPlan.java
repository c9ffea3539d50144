/*
 * Gson model of the current international plan: plan description, amount and plan data as strings,
 * plus a nested PlanDetailsInfo with the feature list; each stays null when its key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class IntlCurrentPlan extends BaseModule {

    @SerializedName("planDesc")
    String planDesc;

    @SerializedName("amount")
    String amount;

    @SerializedName("planData")
    String planData;

    @SerializedName("planDetail")
	private PlanDetailsInfo planDetail;

    public PlanDetailsInfo getPlanDetail() {
        return planDetail;
    }

    public String getAmount() {
        return amount;
    }

    public String getPlanDesc() {
        return planDesc;
    }

    public String getPlanData() {
        return planData;
    }
}

package unnamed;

import com.google.gson.annotations.SerializedName;

public class IntlPlanResponse {
	@SerializedName("PlanDetailModule")
	private PlanDetails3 planDetailModule;

	/**
	 * The current and new plans share the IldPlan shape and differ only by key.
	 */
	@SerializedName("CurrentILDPlan")
	private IldPlan currentIldPlan;

	@SerializedName("NewILDPlan")
	private IldPlan newIldPlan;

    /**
     * Null when "IntlLineItem" is absent.
     */
    @SerializedName("IntlLineItem")
    private IntlLineItemModules intlLineItem;

    public IntlLineItemModules getIntlLineItem() {
        return intlLineItem;
    }

    public IldPlan getNewIldPlan() {
            return newIldPlan;
        }

	public PlanDetails3 getPlanDetailModule() {
		return planDetailModule;
	}

	public IldPlan getCurrentIldPlan() {
		return currentIldPlan;
	}
}

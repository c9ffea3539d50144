package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Gson model of the change plan response: the page, the response info and the plan section whose
 * plan list holds the plan cards.
 */
public class ChangePlanResponse2 {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private PlanChangePage3 page;

    @SerializedName("PlanSection")
    private PlanSection planSection;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public PlanChangePage3 getPage() {
        return page;
    }

    public PlanSection getPlanSection() {
        return planSection;
    }

    /**
     * The section holding the list of plans to change to.
     */
    public static class PlanSection {

        @SerializedName("PlanList")
        private PlanChangeCards planList;

        public PlanChangeCards getPlanList() {
            return planList;
        }
    }
}

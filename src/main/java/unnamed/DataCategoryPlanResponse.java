/*
 * Gson model of the plan response: ResponseInfo and Page at the top, and under
 * ModuleMap.PlanDetails the plan name, its allowance and the list of usage summaries. The getters
 * only return the parsed fields and compute nothing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.List;

/**
 * Data details with the plan: the top page, the plan's usage summaries, its name and allowance.
 */
public class DataCategoryPlanResponse {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private ImageMessagePage2 page;

    @SerializedName("ModuleMap")
    private PlanModule planModule;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public ImageMessagePage2 getPage() {
        return page;
    }

    public PlanModule getPlanModule() {
        return planModule;
    }

    public static class PlanModule {

        @SerializedName("PlanDetails")
        private PlanDetails planDetails;

        public PlanDetails getPlanDetails() {
            return planDetails;
        }
    }

    /**
     * Each of these fields stays null when its key is absent from the JSON.
     */
    public static class PlanDetails {

        @SerializedName("planName")
        private String planName;

        /**
         * Kept as the String the JSON delivers, so no number or unit parsing happens here and
         * display code receives it unchanged.
         */
        @SerializedName("totalAllowed")
        private String totalAllowed;

        @SerializedName("usageSummaries")
        private List<DataUsageSummary2> usageSummaries;

        public String getPlanName() {
            return planName;
        }

        public String getTotalAllowed() {
            return totalAllowed;
        }

        public List<DataUsageSummary2> getUsageSummaries() {
            return usageSummaries;
        }
    }
}

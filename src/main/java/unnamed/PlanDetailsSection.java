/*
 * A BasePage4 with a section heading, current plan text, a disclaimer, and a list of PlanCard3
 * entries from "deviceList", all read by Gson. It overrides neither equals nor hashCode.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanDetailsSection extends BasePage4 {
    @SerializedName("sectionHeading")
    private String sectionHeading;

    @SerializedName("currentPlanDetails")
    private String currentPlanDetails;

    @SerializedName("deviceList")
    private List<PlanCard3> deviceList;

    @SerializedName("disclaimerMsg")
    private String disclaimerMsg;

    public String getSectionHeading() {
        return sectionHeading;
    }

    public String getDisclaimerMsg() {
        return disclaimerMsg;
    }

    public List<PlanCard3> getDeviceList() {
        return deviceList;
    }

    public String getCurrentPlanDetails() {
        return currentPlanDetails;
    }

}

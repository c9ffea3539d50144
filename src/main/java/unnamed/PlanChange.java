/*
 * Pairs a current plan and a new plan, each a PlanFeatures2, under a title, along with an alert
 * message and its background and text colours. Every field is tagged @Expose, so all of them
 * survive when Gson is set to skip untagged fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanChange {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("alertMessage")
    @Expose
    private String alertMessage;
    /**
     * currentPlan and newPlan share the PlanFeatures2 shape, so both sides of the change offer the
     * same getters.
     */
    @SerializedName("currentPlan")
    @Expose
    private PlanFeatures2 currentPlan;
    @SerializedName("newPlan")
    @Expose
    private PlanFeatures2 newPlan;
    @SerializedName("alertMsgBgColour")
    @Expose
    private String alertMsgBgColour;
    @SerializedName("alertMsgTextColour")
    @Expose
    private String alertMsgTextColour;

    public String getTitle() {
        return title;
    }

    public PlanFeatures2 getCurrentPlan() {
        return currentPlan;
    }

    public PlanFeatures2  getNewPlan() {
        return newPlan;
    }
    public String getAlertMessage() {
        return alertMessage;
    }
    public String getAlertMsgBgColour() {
        return alertMsgBgColour;
    }
    public String getAlertMsgTextColour() {
        return alertMsgTextColour;
    }
}

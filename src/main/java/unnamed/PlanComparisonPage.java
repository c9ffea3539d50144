/*
 * Page model, built on BottomPromoBase, that sets a current plan beside a new plan. Each side has
 * a name and a list of PlanCard5 entries, and the same pairing repeats for companion plans. Line
 * items, a subtitle and a sub message complete the page, all bound by Gson from the annotated
 * keys.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanComparisonPage extends BottomPromoBase {

    @Expose
    @SerializedName(value = "currentPlanName")
    private String currentPlanName;

    @Expose
    @SerializedName(value = "newPlanName")
    private String newPlanName;

    @Expose
    @SerializedName(value = "currentPlan")
    private List<PlanCard5> currentPlan;

    @Expose
    @SerializedName(value = "newPlan")
    private List<PlanCard5> newPlan;

    /**
     * Binds to the JSON key exactly as spelled in the annotation, which differs from the field
     * name. Change the annotation only together with the key the JSON sends.
     */
    @Expose
    @SerializedName(value = "currentComapnionPlanName")
    private String currentCompanionPlanName;

    @Expose
    @SerializedName(value = "newCompanionPlanName")
    private String newCompanionPlanName;

    @Expose
    @SerializedName(value = "currentCompanionPlan")
    private List<PlanCard5> currentCompanionPlan;

    @Expose
    @SerializedName(value = "newCompanionPlan")
    private List<PlanCard5> newCompanionPlan;

    public String getCurrentPlanName() {
        return currentPlanName;
    }

    public String getNewPlanName() {
        return newPlanName;
    }

    public List<PlanCard5> getCurrentPlan() {
        return currentPlan;
    }

    public List<PlanCard5> getNewPlan() {
        return newPlan;
    }

    public String getCurrentCompanionPlanName() {
        return currentCompanionPlanName;
    }

    public String getNewCompanionPlanName() {
        return newCompanionPlanName;
    }

    public List<PlanCard5> getCurrentCompanionPlan() {
        return currentCompanionPlan;
    }

    public List<PlanCard5> getNewCompanionPlan() {
        return newCompanionPlan;
    }

    /**
     * Backed by lineItems, declared further down as a list of SubtitledLink entries; null when
     * absent.
     */
    public List<SubtitledLink> getLineItems() {
        return lineItems;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSubMessage() {
        return subMessage;
    }

    @Expose
    @SerializedName(value = "lineItems")
    private List<SubtitledLink> lineItems;

    @Expose
    @SerializedName(value = "subMessage")
    private String subMessage;

    @Expose
    @SerializedName(value = "subTitle")
    private String subTitle;
}

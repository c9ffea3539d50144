/*
 * One titled group in a hybrid plan page, holding its PlanDetailItem rows; both fields stay null
 * if their keys are missing from the JSON.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HybridPlanSection {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("planDetails")
    private ArrayList<PlanDetailItem> planDetails;

    public String getTitle() {
        return title;
    }

    public ArrayList<PlanDetailItem> getPlanDetails() {
        return planDetails;
    }
}

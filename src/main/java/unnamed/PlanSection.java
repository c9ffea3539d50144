/*
 * A heading plus its list of PlanCard3 plan cards. The fields are public, so callers can read them
 * directly as well as through the getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanSection {

    @SerializedName("sectionHeading")
    public String sectionHeading;


    @SerializedName("planDetails")
    public List<PlanCard3> planDetails;

    public String getSectionHeading() {
        return sectionHeading;
    }

    public List<PlanCard3> getPlanDetails() {
        return planDetails;
    }
}

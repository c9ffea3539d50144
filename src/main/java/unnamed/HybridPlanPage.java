/*
 * Gson model of a page body: a list of HybridPlanSection objects read from hybridPlanDetails, on
 * top of the BasePage4 fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HybridPlanPage extends BasePage4 {

    @Expose
    @SerializedName("hybridPlanDetails")
    private ArrayList<HybridPlanSection> hybridPlanDetails;

    public ArrayList<HybridPlanSection> getHybridPlanDetails() {
        return hybridPlanDetails;
    }
}

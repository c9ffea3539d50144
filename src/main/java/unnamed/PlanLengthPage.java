/*
 * Adds to BasePage4 a list of RadioOption choices read from the capitalised PlanLengthList key.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanLengthPage  extends BasePage4 {
    @SerializedName("PlanLengthList")
    @Expose
    List<RadioOption> planLengthList;

    public List<RadioOption> getPlanLengthList() {
        return planLengthList;
    }
}

/*
 * A module map that holds the plan headline data under "PlanHeadlineUsage"; the field is
 * package-private, so same-package code can set it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PlanHeadlineModule {

    @SerializedName(value = "PlanHeadlineUsage")
    PlanHeadlineData planHeadlineUsage;

    public PlanHeadlineData getPlanHeadlineUsage() {
        return planHeadlineUsage;
    }
}

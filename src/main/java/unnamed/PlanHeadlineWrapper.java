/*
 * Wraps one PlanListModule read from the capitalised PlanHeadlineUsage JSON key; it is null when
 * that key is absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanHeadlineWrapper {
	@SerializedName("PlanHeadlineUsage") @Expose PlanListModule planHeadlineUsage;

	public PlanListModule getPlanHeadlineUsage() {
		return planHeadlineUsage;
	}
}

/*
 * Gson model of a title plus a list of step strings that follows the JSON array order; the list is
 * null when its key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SwitchPlanSteps {
	@SerializedName("title")
	private String title;
	@SerializedName("stepsToSwitchPlan")
	private List<String> stepsToSwitchPlan;

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @return the stepsToSwitchPlan
	 */
	public List<String> getStepsToSwitchPlan() {
		return stepsToSwitchPlan;
	}

}

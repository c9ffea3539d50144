/*
 * One comparison row: a title, the old and new plan values as text, and an optional link for each
 * side.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class PlanDetailRow {
	@SerializedName("title")
	String title;

	@SerializedName("oldPlanValue")
	String oldPlanValue;

	@SerializedName("newPlanValue")
	String newPlanValue;

	@SerializedName("oldPlanLink")
	ButtonActionWithExtraParams oldPlanLink;

	@SerializedName("newPlanLink")
	ButtonActionWithExtraParams newPlanLink;

	public String getTitle() {
		return title;
	}

	public String getOldPlanValue() {
		return oldPlanValue;
	}

	public String getNewPlanValue() {
		return newPlanValue;
	}

	public ButtonActionWithExtraParams getOldPlanLink() {
		return oldPlanLink;
	}

	public ButtonActionWithExtraParams getNewPlanLink() {
		return newPlanLink;
	}
}

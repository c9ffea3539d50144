/*
 * Page response holding the tab actions and the current-plan links.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.ArrayList;
import java.util.List;

public class PlanTabs extends BasePage4 {
	

	/**
	 * Read from the singular tab key into a list whose order follows the JSON array.
	 */
	@Expose
	@SerializedName("tab")
	List<ButtonAction> tabs;


	/**
	 * Read from the capitalised CurrentPlanLinks key; null when absent.
	 */
	@Expose
	@SerializedName("CurrentPlanLinks")
	ArrayList<CurrentPlanLink> currentPlanLinks;


	public List<ButtonAction> getTabs() {
		return tabs;
	}

	public ArrayList<CurrentPlanLink> getCurrentPlanLinks() {
		return currentPlanLinks;
	}
}

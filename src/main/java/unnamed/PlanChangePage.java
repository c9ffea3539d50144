package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Costs, descriptions, icons and colors are strings as delivered. Nothing here is computed.
 */
public class PlanChangePage extends BasePage4 {

	@Expose
	@SerializedName("originalMonthlyCost")
	String originalMonthlyCost;

	@Expose
	@SerializedName("description")
	String description;
	
	@Expose
	@SerializedName("originalMonthlyCostDesc")
	String originalMonthlyCostDesc;
	
	@Expose
	@SerializedName("newMonthlyCost")
	String newMonthlyCost;
	
	@Expose
	@SerializedName("newMonthlyCostDesc")
	String newMonthlyCostDesc;
	
	@Expose
	@SerializedName("originalPlanImageUrl")
	String originalPlanImageUrl;
	
	@Expose
	@SerializedName("newPlanImageUrl")
	String newPlanImageUrl;
	
	/**
	 * The icon and color keys pair original with next, but the cost and image keys pair it with
	 * new.
	 */
	@Expose
	@SerializedName("originalPlanIcon")
	String originalPlanIcon;
	
	@Expose
	@SerializedName("originalPlanColor")
	String originalPlanColor;
	
	@Expose
	@SerializedName("nextPlanIcon")
	String nextPlanIcon;
	
	@Expose
	@SerializedName("nextPlanColor")
	String nextPlanColor;
	
	/**
	 * Neither accessibility text is exposed, and neither are the two plan objects below. They load
	 * only without expose filtering.
	 */
	@SerializedName("originalPlanImageAccessibilityText")
	String originalPlanImageAccessibilityText;
	
	@SerializedName("newPlanImageAccessibilityText")
	String newPlanImageAccessibilityText;
	
	/**
	 * Gson fills the declared ArrayList. It is null when the key is missing.
	 */
	@Expose
	@SerializedName("planDetails")
	ArrayList<BreakdownResponse> planDetails;
	
	/**
	 * The field names differ from the capitalised JSON keys. Keep the annotation strings when
	 * renaming.
	 */
	@SerializedName("OldVerizonPlan")
	CarrierPlan oldCarrierPlan;
	
	@SerializedName("NewVerizonPlan")
	CarrierPlan newCarrierPlan;
	

	public String getOriginalPlanIcon() {
		return originalPlanIcon;
	}
	
	public String getOriginalPlanColor() {
		return originalPlanColor;
	}
	public String getNextPlanIcon() {
		return nextPlanIcon;
	}
	
	public String getNextPlanColor() {
		return nextPlanColor;
	}

	/**
	 * Gets the original monthly cost of the plan.
	 * 
	 * @return the originalMonthlyCost String original monthly price of the plan
	 */
	public String getOriginalMonthlyCost() {
		return originalMonthlyCost;
	}

	/**
	 * Gets the description
	 * 
	 * @return the description String plan desc
	 */
	public String getDescription() {
		return description;
	}
	/**
	 * Gets the originalMonthlyCostDesc
	 * 
	 * @return the originalMonthlyCostDesc String original monthly description text
	 */
	public String getOriginalMonthlyCostDesc() {
		return originalMonthlyCostDesc;
	}
	/**
	 * Gets the newMonthlyCost
	 * 
	 * @return the newMonthlyCost String new monthly price of the plan
	 */
	public String getNewMonthlyCost() {
		return newMonthlyCost;
	}
	/**
	 * Gets the newMonthlyCostDesc
	 * 
	 * @return the newMonthlyCostDesc new monthly description text
	 */
	public String getNewMonthlyCostDesc() {
		return newMonthlyCostDesc;
	}
	/**
	 * Gets the originalPlanImageUrl
	 * 
	 * @return the originalPlanImageUrl old plan image
	 */
	public String getOriginalPlanImageUrl() {
		return originalPlanImageUrl;
	}

	/**
	 * Gets the newPlanImageUrl
	 * 
	 * @return the newPlanImageUrl new plan image 
	 */
	public String getNewPlanImageUrl() {
		return newPlanImageUrl;
	}
	
	/**
	 * Gets the the list of product details
	 * 
	 * @return array list of BreakdownResponse for each breakdown
	 */

	public ArrayList<BreakdownResponse> getPlanDetails() {

		return planDetails;
	}

	public String getOriginalPlanImageAccessibilityText() {
		return originalPlanImageAccessibilityText;
	}

	public String getNewPlanImageAccessibilityText() {
		return newPlanImageAccessibilityText;
	}
	
	/**
	 * Gets the new plan item
	 * 
	 * @return the new plan
	 */
	public CarrierPlan getNewCarrierPlan() {
		return newCarrierPlan;
	}
	
	/**
	 * Gets the old plan item
	 * 
	 * @return the old plan
	 */
	public CarrierPlan getOldCarrierPlan() {
		return oldCarrierPlan;
	}
}

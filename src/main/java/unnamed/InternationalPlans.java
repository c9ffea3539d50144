/*
 * Holds PlanItem4 plans and a price-underline setting from JSON.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InternationalPlans extends BasePage4 {

	@Expose
	@SerializedName("intlVerizonPlans")
	private List<PlanItem4> intlPlans;
	/**
	 * The setting is kept as a string, so a value like "true" is not turned into a boolean here.
	 */
	@Expose
	@SerializedName("isPlanPriceUnderline")
	private String planPriceUnderline;

	public String getPlanPriceUnderline() {
		return planPriceUnderline;
	}

	public List<PlanItem4> getIntlPlans() {
		return intlPlans;
	}

}

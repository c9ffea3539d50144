/*
 * Gson parses the JSON "Page" object into the imported IntlPickPlanOfferFaqMapPageModel, from
 * another package, while any fields BaseResponse4 declares are read alongside it.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPickPlanOfferFaqMapPageModel;

public class HarborEnvelope extends BaseResponse4 {

	@SerializedName("Page")
	@Expose
	private IntlPickPlanOfferFaqMapPageModel page;

	public IntlPickPlanOfferFaqMapPageModel getPage() {
		return page;
	}

}

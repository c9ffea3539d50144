/*
 * Response body whose "Page" JSON object Gson binds into a PlanSummarySection, read through
 * getPage.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddonPageResponse2 extends BaseResponse4 {
	@Expose
	@SerializedName(value ="Page")
	private PlanSummarySection page;

	public PlanSummarySection getPage(){
		return this.page;
	}

}

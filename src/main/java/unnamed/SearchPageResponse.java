/*
 * Extends BaseResponse4 with a "Page" JSON object that Gson binds into a PlanDetailsResponse.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchPageResponse extends BaseResponse4 {

	@Expose
	@SerializedName(value = "Page")
	private PlanDetailsResponse page;
	
	public PlanDetailsResponse getPage() {
		return this.page;
	}
	
}

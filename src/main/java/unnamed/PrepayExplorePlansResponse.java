package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Response of the explore plans page: the page, the merge-line and plan detail pages under
 * PageMap, and the plan list under ModuleMap. Absent keys give null.
 */
public class PrepayExplorePlansResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private PrepayPage page;

	@SerializedName("PageMap")
	private PlanMergeActions planMergeActions;

	@SerializedName("ModuleMap")
	private ExplorePlansResponse explorePlansResponse;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public PrepayPage getPage() {
		return page;
	}

	public PlanMergeActions getPlanMergeActions() {
		return planMergeActions;
	}

	public ExplorePlansResponse getExplorePlansResponse() {
		return explorePlansResponse;
	}
}

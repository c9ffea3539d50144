package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * The select-international-long-distance response: its page, the plan list module and the three
 * pages of the flow (the plan list, its details and the confirmation), each null when missing.
 */
public class SelectIldResponse {
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;
	@SerializedName("Page")
	private PrepayPage page;
	@SerializedName("ModuleMap")
	private IldModuleMap moduleMap;
	@SerializedName("PageMap")
	private IldPageMap pageMap;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public PrepayPage getPage() {
		return page;
	}

	public IldModuleMap getModuleMap() {
		return moduleMap;
	}

	public IldPageMap getPageMap() {
		return pageMap;
	}

	public static class IldModuleMap {
		@SerializedName("planListModule")
		private PlanListPayload planListModule;

		public PlanListPayload getPlanListModule() {
			return planListModule;
		}
	}

	public static class IldPageMap {
		@SerializedName("firstPage")
		private PrepayPage firstPage;
		@SerializedName("secondPage")
		private PrepayPage secondPage;
		@SerializedName("thirdPage")
		private PrepayPage thirdPage;

		public PrepayPage getFirstPage() {
			return firstPage;
		}

		public PrepayPage getSecondPage() {
			return secondPage;
		}

		public PrepayPage getThirdPage() {
			return thirdPage;
		}
	}
}

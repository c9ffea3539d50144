package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson-bound envelope of the bill landing response: the overview page, its layout modules, the
 * detail pages, the notices and warnings to show, and the response info. Any field whose JSON key
 * is absent stays null.
 */
public class CachedPageResponse {

	@SerializedName("ResponseInfo")
	private ButtonActionInfo responseInfo;

	@SerializedName("Page")
	private BillOverviewPage2 page;

	@SerializedName("ModuleMap")
	private BillPageLayout moduleMap;

	@SerializedName("PageMap")
	private BillPageDetails pageMap;

	@SerializedName("RemoveCaches")
	private RemoveCaches removeCaches;

	public ButtonActionInfo getResponseInfo() {
		return responseInfo;
	}

	public BillOverviewPage2 getPage() {
		return page;
	}

	/**
	 * Returns the same object as getPage(), so the two getters always agree.
	 */
	public BillOverviewPage2 getPageAlias() {
		return page;
	}

	public BillPageLayout getModuleMap() {
		return moduleMap;
	}

	public BillPageDetails getPageMap() {
		return pageMap;
	}

	public RemoveCaches getRemoveCaches() {
		return removeCaches;
	}

	/**
	 * Notices and warnings sent with the page.
	 */
	public static class RemoveCaches {

		@SerializedName("notices")
		private List<String> notices;

		@SerializedName("warnings")
		private List<String> warnings;

		public List<String> getNotices() {
			return notices;
		}

		public List<String> getWarnings() {
			return warnings;
		}
	}
}

/*
 * Gson root of the mini guide response read by MiniGuideConverter2. "Page" gives the slide order,
 * "ModuleMap" maps slide names to slide data, and "PageMap" holds the learn more page.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class PrepayMiniGuideResponse {
	@SerializedName("Page")
	private PrepayPageInfo page;
	@SerializedName("ModuleMap")
	private Map<String, PrepaySlideData> moduleMap;
	@SerializedName("PageMap")
	private PrepayMiniGuidePageMap pageMap;

	public PrepayPageInfo getPage() {
		return page;
	}

	public Map<String, PrepaySlideData> getModuleMap() {
		return moduleMap;
	}

	public PrepayMiniGuidePageMap getPageMap() { return pageMap; }
}

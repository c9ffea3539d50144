package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Reads PageMap, ModuleMap and Page, with Page typed as the suspend services page. A missing key
 * gives null.
 */
public class PageMapModulePageResponse
{
	@SerializedName("PageMap")
	private PageMap4 pageMap;
	@SerializedName("ModuleMap")
	private ModuleMap5 moduleMap;
	@SerializedName("Page")
	private PrepaySuspendServicesPageResponse page;

	public PrepaySuspendServicesPageResponse getPage()
	{
		return page;
	}

	public PageMap4 getPageMap()
	{
		return pageMap;
	}

	public ModuleMap5 getModuleMap()
	{
		return moduleMap;
	}
}

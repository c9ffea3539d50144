package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Reads PageMap, ModuleMap and Page of the suspend services response (PrepaySuspendServicesConverter). A missing key
 * gives null.
 */
public class PageMapModulePageResponse
{
	@SerializedName("PageMap")
	private SuspendServicesPageMapResponse pageMap;
	@SerializedName("ModuleMap")
	private TransferFundModuleMap moduleMap;
	@SerializedName("Page")
	private PrepaySuspendServicesPageResponse page;

	public PrepaySuspendServicesPageResponse getPage()
	{
		return page;
	}

	public SuspendServicesPageMapResponse getPageMap()
	{
		return pageMap;
	}

	public TransferFundModuleMap getModuleMap()
	{
		return moduleMap;
	}
}

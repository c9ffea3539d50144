/*
 * Gson reads only the PageMap and Page keys into the suspend services types; any other key,
 * including ModuleMap, is ignored.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageMapPageResponse
{
	@SerializedName("PageMap")
	private SuspendServicesPageMapResponse pageMap;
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
}

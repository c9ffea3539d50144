/*
 * Gson reads Page as AddressLabels and ModuleMap as the wrapper around ProfileDetailsPR; each
 * getter returns null when its key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageAndModuleMapResponse
{
	@SerializedName("Page")
	private AddressLabels page;
	@SerializedName("ModuleMap")
	private ProfileDetailsWrapper moduleMap;

	public AddressLabels getPage()
	{
		return page;
	}

	public ProfileDetailsWrapper getModuleMap()
	{
		return moduleMap;
	}
}

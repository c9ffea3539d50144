/*
 * Gson reads the ModuleLinks array into a list of PrepayModuleEntry; a missing key leaves the list
 * null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModuleLinksListResponse
{
	@SerializedName("ModuleLinks")
	private List<PrepayModuleEntry> moduleLinks;

	public List<PrepayModuleEntry> getModuleLinks()
	{
		return moduleLinks;
	}
}

/*
 * Gson reads the ModuleLinks array into a list of ModuleLinkEntry items; a missing key leaves the
 * list null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModuleLinksResponse
{
	@SerializedName("ModuleLinks")
	private List<ModuleLinkEntry> moduleLinks;

	public List<ModuleLinkEntry> getModuleLinks()
	{
		return moduleLinks;
	}
}

/*
 * Gson model with a "Page" read as TabPage2 and a "ModuleMap" object whose properties are read
 * into a map from property name to ModuleMapEntry.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ModuleMapResponse4
{
	@Expose
	@SerializedName("Page")
	private TabPage2 page;

	@Expose
	@SerializedName("ModuleMap")
	private Map<String, ModuleMapEntry> moduleMap;

	public TabPage2 getPage()
	{
		return page;
	}

	public Map<String, ModuleMapEntry> getModuleMap()
	{
		return moduleMap;
	}
}

/*
 * Top-level envelope that pairs the countdown page with its module map, read from "Page" and
 * "ModuleMap".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class WpsCountDownResponse{

	@SerializedName("Page")
	private WpsCountDownPage page;

	@SerializedName("ModuleMap")
	private WpsCountDownModuleMap moduleMap;

	public WpsCountDownPage getPage() {
		return page;
	}

	public WpsCountDownModuleMap getModuleMap() {
		return moduleMap;
	}
}

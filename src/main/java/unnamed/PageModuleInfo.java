/*
 * Gson holder for response info, a PageState page and a ModuleIndex read from "ModuleMap"; none of
 * its fields carry @Expose.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PageModuleInfo {

	@SerializedName("ResponseInfo")
	private ResponseInfo ResponseInfo;
	@SerializedName("Page")
	private PageState page;

	@SerializedName("ModuleMap")
	private ModuleIndex moduleIndex;

	public ResponseInfo getResponseInfo() {
		return ResponseInfo;
	}

	public PageState getPage() {
		return page;
	}

	public ModuleIndex getModuleIndex() {
		return moduleIndex;
	}
}

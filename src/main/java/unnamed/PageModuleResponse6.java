/*
 * Holds response info, a PageState page and the "ModuleMap" object parsed as a ModuleMapEntry;
 * these fields lack @Expose, so they are skipped when excluding unexposed fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PageModuleResponse6 {
	@SerializedName("ResponseInfo")
	private ResponseInfo ResponseInfo;
	@SerializedName("Page")
	private PageState page;

	@SerializedName("ModuleMap")
	private ModuleMapEntry moduleMap;

	public ResponseInfo getResponseInfo() {
		return ResponseInfo;
	}
	
	public PageState getPage() {
		return page;
	}
	
	public ModuleMapEntry getModuleMap() {
		return moduleMap;
	}
}

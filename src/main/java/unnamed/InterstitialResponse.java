/*
 * Gson binding for an interstitial response: "Page" maps to PageInfo8 and "ModuleMap" to module
 * info. getPageMap and getResponseInfo, which InterstitialConverter calls, are inherited from
 * BaseResponse4.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageModuleMapInfo;

public class InterstitialResponse extends BaseResponse4 {
	@SerializedName("Page")
	@Expose
	private PageInfo8 page;

	@SerializedName("ModuleMap")
	@Expose
	private PageModuleMapInfo moduleMap;

	public PageInfo8 getPage() {
		return page;
	}

	public PageModuleMapInfo getModuleMap() {
		return moduleMap;
	}
}

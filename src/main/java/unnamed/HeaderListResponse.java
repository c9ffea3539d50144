package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Device header list answer: the links page, the module map with the support section, the page
 * map holding the confirm dialogs, and the response info.
 */
public class HeaderListResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private LinksArrayPage page;

	@SerializedName("ModuleMap")
	private DeviceModuleMap moduleMap;

	@SerializedName("PageMap")
	private ConfirmDialogMap confirmDialogMap;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public LinksArrayPage getLinksArrayPage() {
		return page;
	}

	public DeviceModuleMap getModuleMap() {
		return moduleMap;
	}

	public ConfirmDialogMap getConfirmDialogMap() {
		return confirmDialogMap;
	}
}

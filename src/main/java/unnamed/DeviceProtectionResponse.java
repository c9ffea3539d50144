package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * The Page is decoded with the extra DeviceProtectionDetails fields, while the PageMap copy is a
 * plain CommonPage.
 */
public class DeviceProtectionResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private DeviceProtectionDetails page;

	/** ModuleMap of the response. */
	@SerializedName("ModuleMap")
	private ModuleMap9 moduleMap;

	/**
	 * Page map holding the byod device protection details page.
	 */
	@SerializedName("PageMap")
	private ByodPageMap pageMap;



	/**
	 * @return the responseInfo
	 */
	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	/**
	 * @return the page
	 */
	public DeviceProtectionDetails getPage() {
		return page;
	}

	public ModuleMap9 getModuleMap() {
		return moduleMap;
	}

	public ByodPageMap getPageMap() {
		return pageMap;
	}


}

package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * DTO class for ErrorHintResponse.java
 * 
 */
public class ErrorHintResponse {
	/**
	 * The top-level keys are matched case-sensitively.
	 */
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;
	@SerializedName("Page")
	private ErrorHintPage page;
	/**
	 * The module map nests the device model search results under "DeviceModelSearchDetails".
	 */
	@SerializedName("ModuleMap")
	private DeviceModelModuleMap moduleMap;

	/**
	 * @return the responseInfo
	 */
	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	/**
	 * @return the page
	 */
	public ErrorHintPage getPage() {
		return page;
	}

	/**
	 * @return the moduleMap
	 */
	public DeviceModelModuleMap getModuleMap() {
		return moduleMap;
	}

}

package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Advanced device details answer: the device identity page, the module map holding the message
 * module shown on it, and the response info.
 */
public class AdvanceDeviceDetailsResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private DeviceIdentityScreen page;

	@SerializedName("ModuleMap")
	private SuspendDeviceModuleMap moduleMap;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public DeviceIdentityScreen getDeviceIdentity() {
		return page;
	}

	public SuspendDeviceModuleMap getMessageWrapper() {
		return moduleMap;
	}
}

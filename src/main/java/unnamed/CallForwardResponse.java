package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Call forwarding answer: the call forward page, the module map holding the message module, the
 * page map holding the call forward details page, and the response info.
 */
public class CallForwardResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private CallForwardScreen page;

	@SerializedName("ModuleMap")
	private SuspendDeviceModuleMap moduleMap;

	@SerializedName("PageMap")
	private CallForwardDetailsHolder pageMap;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public CallForwardScreen getPage() {
		return page;
	}

	public SuspendDeviceModuleMap getMessageWrapper() {
		return moduleMap;
	}

	public CallForwardDetailsHolder getDetailsWrapper() {
		return pageMap;
	}
}

package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Add call and message block answer: the page, the module map whose nickname message is shown on
 * the page, the page map holding the self-apply limitation page, and the response info.
 */
public class AddCMBlockResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private PageInfo6 page;

	@SerializedName("ModuleMap")
	private DeviceNicknameHolder3 moduleMap;

	@SerializedName("PageMap")
	private BlockingInfoHolder pageMap;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public PageInfo6 getPage() {
		return page;
	}

	public DeviceNicknameHolder3 getPayload() {
		return moduleMap;
	}

	public BlockingInfoHolder getSelfApplyPayload() {
		return pageMap;
	}
}

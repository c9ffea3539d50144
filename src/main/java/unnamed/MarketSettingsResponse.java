package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Answer of the market settings pages: the selection page with its settings buttons, the device
 * lists of the module map, and ResponseInfo.
 */
public class MarketSettingsResponse {

	@Expose
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@Expose
	@SerializedName("Page")
	private SelectButtonScreen selectButtonScreen;

	@Expose
	@SerializedName("ModuleMap")
	private DeviceListResponse3 deviceContainer;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public SelectButtonScreen getSelectButtonScreen() {
		return selectButtonScreen;
	}

	public DeviceListResponse3 getDeviceContainer() {
		return deviceContainer;
	}
}

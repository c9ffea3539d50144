package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.models.DeviceInfo;

/**
 * Pairs the request parameters with device parameters, serialized under "InitialParams" and
 * "RequestParams".
 */
public class RequestWrapper2<I, R> {
	@SerializedName("InitialParams")
	PrepayInitialParams initialParams;
	@SerializedName("RequestParams")
	R requestParams;

	/**
	 * Both constructors read device data from DeepLinkHandler.deviceInfo.
	 */
	public RequestWrapper2() {
		populateInitialParams();
	}

	public RequestWrapper2(DeviceInfo deviceInfo) {
		populateInitialParams();
	}

	/**
	 * initialParams is never null after construction; it stays unpopulated when no device info
	 * exists. When device info exists, its current application must be non-null.
	 */
	private void populateInitialParams() {
		initialParams = new PrepayInitialParams();
		if (DeepLinkHandler.deviceInfo != null) {
			initialParams.setApplicationName(DeepLinkHandler.deviceInfo.getCurrentApplication().getName());
			initialParams.setCarrier(DeepLinkHandler.deviceInfo.getCarrier());
			initialParams.setApplicationVersion(DeepLinkHandler.deviceInfo.getCurrentApplication().getVersionName());
			initialParams.setModel(DeepLinkHandler.deviceInfo.getModel());
			initialParams.setOperatingSystem(DeepLinkHandler.deviceInfo.getOperatingSystem());
			initialParams.setOperatingSystemVersion(DeepLinkHandler.deviceInfo.getOperatingSystemVersion());
			initialParams.setDeviceName(DeepLinkHandler.deviceInfo.getName());
			initialParams.setFormFactor(DeepLinkHandler.deviceInfo.getFormFactor());
			initialParams.setSourceId(DeepLinkHandler.deviceInfo.getSourceId());
			initialParams.setSourceServer(DeepLinkHandler.deviceInfo.getSourceServer());
			initialParams.setTimeZone(DeepLinkHandler.deviceInfo.getTimeZone());
			initialParams.setWifiEnabled(DeepLinkHandler.deviceInfo.isWifiEnabled());
			initialParams.setNetworkOperatorCode(DeepLinkHandler.deviceInfo.getNetOperatorCode());
			initialParams.setNoSIMPresent(DeepLinkHandler.deviceInfo.isnoSIMPresent());
			initialParams.setSimOperatorCode(DeepLinkHandler.deviceInfo.getSimOperator());
			initialParams.setGoogleAccount(DeepLinkHandler.deviceInfo.getGoogleUserName());
		}
	}

	public PrepayInitialParams getInitialParams() {
		return initialParams;
	}

	public void setInitialParams(PrepayInitialParams initialParams) {
		this.initialParams = initialParams;
	}

	public void setRequestParams(R data) {
		requestParams = data;
	}
}

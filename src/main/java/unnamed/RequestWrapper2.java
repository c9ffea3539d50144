package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.models.DeviceInfo;

/**
 * Generic request body that Gson serializes as "InitialParams" and "RequestParams". The initial
 * params are filled at construction by copying fields from the shared CommonAppUtil.deviceInfo.
 * The request parameters stay null until setRequestParams is called. setInitialParams replaces the
 * whole device block, and no getter exists for the request parameters.
 */
public class RequestWrapper2<R> {
	@SerializedName("InitialParams")
	PrepayInitialParams initialParams;
	@SerializedName("RequestParams")
	R requestParams;

	/**
	 * Both constructors read device data from CommonAppUtil.deviceInfo.
	 */
	public RequestWrapper2() {
		populateInitialParams();
	}

	public RequestWrapper2(DeviceInfo deviceInfo) {
		populateInitialParams();
	}

	private void populateInitialParams() {
		initialParams = new PrepayInitialParams();
		// When the shared device info is null, initialParams is still an empty object rather than
		// null, so callers can rely on getInitialParams being non-null after construction.
		if (CommonAppUtil.deviceInfo != null) {
			// Application name and version come from the current application entry of the device
			// info, not from the device itself.
			initialParams.setApplicationName(CommonAppUtil.deviceInfo.getCurrentApplication().getName());
			initialParams.setCarrier(CommonAppUtil.deviceInfo.getCarrier());
			initialParams.setApplicationVersion(CommonAppUtil.deviceInfo.getCurrentApplication().getVersionName());
			initialParams.setModel(CommonAppUtil.deviceInfo.getModel());
			initialParams.setOperatingSystem(CommonAppUtil.deviceInfo.getOperatingSystem());
			initialParams.setOperatingSystemVersion(CommonAppUtil.deviceInfo.getOperatingSystemVersion());
			initialParams.setDeviceName(CommonAppUtil.deviceInfo.getName());
			initialParams.setFormFactor(CommonAppUtil.deviceInfo.getFormFactor());
			initialParams.setSourceId(CommonAppUtil.deviceInfo.getSourceId());
			initialParams.setSourceServer(CommonAppUtil.deviceInfo.getSourceServer());
			initialParams.setTimeZone(CommonAppUtil.deviceInfo.getTimeZone());
			initialParams.setWifiEnabled(CommonAppUtil.deviceInfo.isWifiEnabled());
			initialParams.setNetworkOperatorCode(CommonAppUtil.deviceInfo.getNetOperatorCode());
			initialParams.setNoSIMPresent(CommonAppUtil.deviceInfo.isnoSIMPresent());
			initialParams.setSimOperatorCode(CommonAppUtil.deviceInfo.getSimOperator());
			initialParams.setGoogleAccount(CommonAppUtil.deviceInfo.getGoogleUserName());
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

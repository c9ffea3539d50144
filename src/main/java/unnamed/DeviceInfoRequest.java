/*
 * Captures a message type, a client id, and the app and device details current at construction.
 * toJsonObject turns a request into a JSON object that leaves out empty or null parts.
 */
package unnamed;

import com.adobe.target.mobile.NaradaClientService;

/**
 * Class for creating general device information
 */
public class DeviceInfoRequest {
	private final static TargetPreferences mobileCore = TargetPreferences.getInstance();
	private final static Json jsonUtility = new JsonProviderImpl();
	private String type;
	private String clientId;
	private AppInfo appInfo;
	private DeviceInfo2 deviceInfo;

	/**
	 * deviceInfo stays null if DeviceInfoProvider.initialize has not run yet, and the resulting
	 * JSON then has no deviceInfo key.
	 */
	public DeviceInfoRequest() {
		type = NaradaClientService.MessageType.AD.name();
		clientId = mobileCore.getNaradaClientId();
		appInfo = AppInfoProvider.getAppInfo();
		deviceInfo = DeviceInfoProvider.getDeviceInfo();
	}

	AppInfo getAppInfo() {
		return appInfo;
	}

	DeviceInfo2 getDeviceInfo() {
		return deviceInfo;
	}

	/**
	 * Reads from the argument, not from this instance; a null argument gives null.
	 */
	public JsonFactory.JsonObject2 toJsonObject(DeviceInfoRequest deviceInfoRequest) {
		if (deviceInfoRequest == null) {
			return null;
		}

		try {
			JsonFactory.JsonObject2 deviceDataJson = jsonUtility.parseObject("{}");

			if (!StringUtils.isNullOrEmpty(deviceInfoRequest.getType())) {
				deviceDataJson.putString("type", deviceInfoRequest.getType());
			}

			if (!StringUtils.isNullOrEmpty(deviceInfoRequest.getClientId())) {
				deviceDataJson.putString("clientId", deviceInfoRequest.getClientId());
			}

			if (deviceInfoRequest.getAppInfo() != null) {
				// Nested objects are rebuilt by parsing their toString output, so that output must
				// stay valid JSON.
				deviceDataJson.putObject("appInfo", jsonUtility.parseObject(deviceInfoRequest.getAppInfo().toString()));
			}

			if (deviceInfoRequest.getDeviceInfo() != null) {
				deviceDataJson.putObject("deviceInfo", jsonUtility.parseObject(deviceInfoRequest.getDeviceInfo().toString()));
			}

			return deviceDataJson;
		} catch (final LoadException jsonException) {
			Logger2.logDebug(TargetConstants.TAG, "Unable to create DeviceData" + jsonException);
			return null;
		}
	}

	String getType() {
		return type;
	}

	String getClientId() {
		return clientId;
	}
}

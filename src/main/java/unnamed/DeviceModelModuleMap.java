/*
 * Wraps the model list under DeviceModelSearchDetails, so ErrorHintResponse reaches it through
 * getModuleMap().getDeviceModelSearchDetails().getModelDetails().
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * DTO class for DeviceModelModuleMap.java
 *
 */
public class DeviceModelModuleMap {

	@SerializedName("DeviceModelSearchDetails")
	private DeviceModelList deviceModelSearchDetails;

	/**
	 * @return the deviceModelSearchDetails
	 */
	public DeviceModelList getDeviceModelSearchDetails() {
		return deviceModelSearchDetails;
	}

}

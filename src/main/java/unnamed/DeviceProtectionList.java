/*
 * Gson-mapped list response: BaseResponse5 fields plus the "DeviceProtectionList" array of
 * DeviceProtectionItem entries, returned as parsed and null when the key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Bean class for DeviceProtectionList object.
 */
public class DeviceProtectionList extends BaseResponse5 {

	@SerializedName("DeviceProtectionList")
	private List<DeviceProtectionItem> deviceProtectionList;

	/**
	 * @return the deviceProtectionList
	 */
	public List<DeviceProtectionItem> getDeviceProtectionList() {
		return deviceProtectionList;
	}

}

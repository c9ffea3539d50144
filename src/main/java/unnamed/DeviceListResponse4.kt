/*
 * Top-level response holding the Devices array, with a capital D, as DeviceStatus entries; the
 * list is null when the key is missing.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeviceListResponse4 {
	@Expose @SerializedName(value = "Devices")
	var devices: List<DeviceStatus>? = null
		private set

}

/*
 * Device groups found under the ManageNumberShare key, all built from ConnectedDevicesResponse: a
 * keyed map of single devices, a keyed map of device lists and a plain list. The keys of both
 * HashMaps come back unordered.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class NumberShareDevices {
    @SerializedName("droppableDevices")
	var droppableDevices: HashMap<String, ConnectedDevicesResponse>? = null
		private set
    @SerializedName("supportedList")
	var supportedList: HashMap<String, List<ConnectedDevicesResponse>>? = null
		private set
    @SerializedName("deviceList")
	var deviceList: List<ConnectedDevicesResponse>? = null
		private set
}

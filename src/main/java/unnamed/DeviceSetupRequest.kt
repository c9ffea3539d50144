/*
 * Wraps DeviceSetupParams under the JSON key RequestParams for Gson.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DeviceSetupRequest (@SerializedName("RequestParams") private val requestParams: DeviceSetupParams? = null) {}

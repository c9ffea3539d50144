/*
 * Wraps the SwapDevicesModule read from the swappedDevicesModule key.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SwapDevicesPage {
    @Expose
    @SerializedName("swappedDevicesModule")
    val swappedDevicesModule: SwapDevicesModule? = null
}

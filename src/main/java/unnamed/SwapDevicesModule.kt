/*
 * Groups the swappable devices with the button actions shown alongside them; each is null when its
 * JSON key is missing.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

import java.util.HashMap

class SwapDevicesModule {

    @Expose
    @SerializedName("swapDevices")
    val swapDevices: List<SwapDeviceItem>? = null

    @Expose
    @SerializedName("ButtonMap")
    val buttonMap: HashMap<String, ButtonActionWithExtraParams>? = null
}

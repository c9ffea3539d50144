/*
 * Models a connected-devices response: display text, an image URL, the device id, an error string,
 * a link, a button map of actions and the connected devices as plain strings.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

import java.util.HashMap

class ConnectedDevicesResponse {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("imageURL")
    val imageURL: String? = null

    @SerializedName("message")
    val message: String? = null

    @SerializedName("deviceID")
    val deviceId: String? = null

    @SerializedName("error")
    val error: String? = null

    @SerializedName("parentListCode")
    val parentListCode: String? = null

    @SerializedName("link")
    val link: ButtonActionWithExtraParams? = null

    @SerializedName("connectedDevices")
    val connectedDevices: List<String>? = null

    @SerializedName("ButtonMap")
    val buttonMap: HashMap<String, ButtonActionWithExtraParams>? = null

    @SerializedName("numberShareDeviceMessage")
    val numberShareDeviceMessage: String? = null

    /**
     * Nullable with a false default: an absent key leaves false, but an explicit JSON null sets
     * null, so readers must handle both.
     */
    @SerializedName("draggable")
    val draggable: Boolean? = false
}

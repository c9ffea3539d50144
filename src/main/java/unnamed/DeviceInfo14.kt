/*
 * Gson model for a device entry holding its product id, title, image URL, line number and message,
 * plus one link action. Any key that is absent leaves its property null.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class DeviceInfo14 {

    @SerializedName("deviceProdId")
    val deviceProdId: String? = null

    @SerializedName("deviceTitle")
    val deviceTitle: String? = null

    @SerializedName("imageURL")
    val imageURL: String? = null

    /**
     * The key starts with a capital letter, and Gson matches key names case-sensitively.
     */
    @SerializedName("Link")
    val link: ButtonActionWithExtraParams? = null

    @SerializedName("mdn")
    val mdn: String? = null

    @SerializedName("deviceMsg")
    val deviceMessage: String? = null

}

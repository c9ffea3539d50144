/*
 * One tile of DualUpsellTilesModule: a title, a message, a map of buttons and a background image
 * URL.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class GuideItem {
    @Expose
    @SerializedName("title")
    val title: String? = null
    @Expose
    @SerializedName("message")
    val message: String? = null
    /**
     * Read from the capitalised "ButtonMap" key; the map keys are the JSON property names.
     */
    @Expose
    @SerializedName("ButtonMap")
    val buttonMap: HashMap<String, ButtonActionWithExtraParams>? = null
    @Expose
    @SerializedName("backgroundImageURL")
    val backgroundImageURL: String? = null
}

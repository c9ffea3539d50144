/*
 * Gson model for a travel pass banner with a description, title, message and buttons, plus a bold
 * span given by its start and length.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class TravelPassBanner {

    @SerializedName("travelPassDesc")
    @Expose
    val travelPassDesc: String? = null

    @SerializedName("boldTextStart")
    @Expose
    val boldTextStart: String? = null

    /**
     * Both bold fields are strings, so they need parsing before they can serve as text indexes.
     */
    @SerializedName("boldTextLength")
    @Expose
    val boldTextLength: String? = null

    @SerializedName("message")
    @Expose
    val message: String? = null

    @SerializedName("title")
    @Expose
    val title: String? = null

    @SerializedName("ButtonMap")
    @Expose
    val buttonMap: HashMap<String, ButtonActionWithExtraParams>? = null

}

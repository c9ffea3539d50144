/*
 * Gson model for one assigned alert: a title, an image URL and a tap action, each nullable and
 * left null when its key is absent.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

data class AssignedAlertItem(
    @SerializedName("title")
    @Expose
    val title: String? = null,

    @SerializedName("imageURL")
    @Expose
    val imageURL: String? = null,

    @SerializedName("action")
    @Expose
    val action: ButtonActionWithExtraParams? = null
)

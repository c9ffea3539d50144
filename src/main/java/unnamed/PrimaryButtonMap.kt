/*
 * Gson holder for one PrimaryButton action carrying extra parameters, null when the key is absent.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class PrimaryButtonMap {
    @SerializedName("PrimaryButton")
    @Expose
    val primaryButton: ButtonActionWithExtraParams? = null
}

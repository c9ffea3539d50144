package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonAction

/**
 * Acts like ButtonAction but also carries extra parameters.
 */

open class ExtraParamsButtonAction : ButtonAction() {
    /**
     * Gson fills this Map<String, Any> generically: JSON numbers become Double by default, and
     * nested objects become maps.
     */
    @SerializedName("extraParameters")
    private var extraParameters: Map<String, Any>? = null

    fun getExtraParameters(): Map<String, Any>? {
        return extraParameters
    }
}

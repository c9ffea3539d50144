/*
 * Gson model that pairs a template string with a button action map, both read from JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class ActionTemplate {
    @SerializedName("actionMap")
    val actionMap: ButtonActionWithExtraParams? = null

    @SerializedName("template")
    val template: String? = null
}

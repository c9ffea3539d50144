/*
 * Holds one module entry as Gson reads it from JSON: an amount, a title and a map of named button
 * actions.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class ActionModule {
    @SerializedName("amount")
    val amount: String?    = null
    @SerializedName("ButtonMap")
    val buttonMap: Map<String?, ButtonActionWithExtraParams?>? = null
    @SerializedName("title")
    val title: String?    = null
}

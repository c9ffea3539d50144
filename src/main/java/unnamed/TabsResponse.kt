/*
 * Gson target that reads a page's tab array into ButtonActionWithExtraParams items.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

open class TabsResponse {

    @Expose
    @SerializedName("tab")
    val tabs: List<ButtonActionWithExtraParams>? = null
}

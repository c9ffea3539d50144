/*
 * Gson model of one module link, holding a push-popup flag, a type string and a nested list of
 * further links.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ModuleLink2() : PrepayModuleEntry() {

    @SerializedName("showPushPopupIfNeeded")
    val showPushPopupIfNeeded : String? = null

    @SerializedName("preference")
    val preference : List<ModuleLink2>? = null

    @SerializedName("type")
    val type : String? = null
}

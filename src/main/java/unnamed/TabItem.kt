/*
 * Button action plus a modules list, empty when the key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonAction

class TabItem : ButtonAction() {
    @SerializedName("modules")
    val modules: List<String>? = ArrayList()
}

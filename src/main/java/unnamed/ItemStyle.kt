/*
 * Gson transfer object describing how an item looks and acts. Every field is nullable and stays
 * null when its JSON key is absent, and toString delegates to ToStringHelper.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.Action
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class ItemStyle : BaseTransferObject() {
    @SerializedName("action")
    val action: Action? = null
    @SerializedName("borderColor")
    val borderColor: String? = null
    @SerializedName("height")
    val height: Float? = null
    @SerializedName("isItemDisabled")
    val itemDisabled: Boolean? = null
    @SerializedName("selectedAccentColor")
    val selectedAccentColor: String? = null

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}

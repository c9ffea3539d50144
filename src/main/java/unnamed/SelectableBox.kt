/*
 * Gson model of one selectable box. It has a required label, an optional sub-label, action, size
 * and accent color, and selection, strikethrough and enabled flags.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.Action
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class SelectableBox : BaseTransferObject() {

    @SerializedName("action")
    val action: Action? = null

    @SerializedName("subLabel")
    val subLabel: LabelAtom? = null

    @SerializedName("label")
    lateinit var label: LabelAtom

    @SerializedName("height")
    val height: Float? = null

    @SerializedName("width")
    val width: Float? = null

    /**
     * selected and strikethrough default to false, and enabled defaults to true, when their keys
     * are missing, because Gson keeps the values set by the no-arg constructor.
     */
    @SerializedName("selected")
    val selected: Boolean = false

    @SerializedName("selectedAccentColor")
    val selectedAccentColor: String? = null

    @SerializedName("strikethrough")
    val strikethrough = false

    @SerializedName("enabled")
    val enabled = true
}

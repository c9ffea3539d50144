/*
 * Gson model of one swatch choice, with a label, a selected flag, a radio swatch atom, an optional
 * nested RadioBoxGroup and an image URL string.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.RadioSwatchAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class SwatchOption : BaseTransferObject() {

    @SerializedName("label")
    val label: LabelAtom? = null

    /**
     * Stays false when the key is missing or null, since Gson skips null for primitive fields.
     */
    @SerializedName("selected")
    val selected = false

    @SerializedName("swatch")
    val swatch: RadioSwatchAtom? = null

    @SerializedName("radioBoxes")
    val radioBoxes: RadioBoxGroup? = null

    @SerializedName("imageUrl")
    val imageUrl: String? = null
}

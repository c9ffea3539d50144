/*
 * Gson model for a block with an optional title label and a list of button atoms read from
 * "caretLinks"; both stay null when their keys are absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class CaretLinksBlock : BaseTransferObject() {

    @SerializedName("title")
    val title: LabelAtom? = null

    @SerializedName("caretLinks")
    val caretLinks: List<ButtonAtom>? = null

}

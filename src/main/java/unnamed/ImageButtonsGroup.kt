/*
 * Gson model for a group of image-button molecules under an optional label. Both fields are null
 * when they are absent from the JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ImageButtonMolecule

class ImageButtonsGroup : BaseTransferObject() {

    @SerializedName("label")
    val label: LabelAtom? = null

    @SerializedName("imageButtons")
    val imageButtons: List<ImageButtonMolecule>? = null
}

/*
 * Gson model pairing one headline-body molecule with an optional right image and eyebrow label. It
 * also carries a further list of headline-body molecules under "list". Every field is nullable and
 * stays null when its key is missing.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ImageAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.HeadlineBodyMolecule

class HeadlineBodyList : BaseTransferObject() {

    @SerializedName("headlineBody")
    val headlineBody: HeadlineBodyMolecule? = null

    @SerializedName("rightImage")
    val rightImage: ImageAtom? = null

    @SerializedName("eyebrow")
    val eyebrow: LabelAtom? = null

    @SerializedName("list")
    val list: List<HeadlineBodyMolecule>? = null
}

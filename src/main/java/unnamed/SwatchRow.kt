/*
 * Gson model of a labeled row of SwatchOption entries with an optional right image. Each field is
 * null when its key is missing.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ImageAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class SwatchRow : BaseTransferObject() {

    @SerializedName("label")
    val label: LabelAtom? = null

    @SerializedName("rightImage")
    val rightImage: ImageAtom? = null

    @SerializedName("swatches")
    val swatches: List<SwatchOption>? = null
}

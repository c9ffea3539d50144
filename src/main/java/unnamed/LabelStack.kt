/*
 * Gson model for an image atom with up to four nullable labels: outer, top, middle and bottom.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ImageAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class LabelStack : BaseTransferObject() {

    @SerializedName("image")
    lateinit var  image: ImageAtom

    @SerializedName("outerLabel")
    val outerLabel: LabelAtom? = null

    @SerializedName("topLabel")
    val topLabel: LabelAtom? = null

    @SerializedName("middleLabel")
    val middleLabel: LabelAtom? = null

    @SerializedName("bottomLabel")
    val bottomLabel: LabelAtom? = null

}

/*
 * Gson model combining an image atom, a label atom and a line atom. Each one is optional and is
 * null when its key is missing from the JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ImageAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LineAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class LabelImageLine : BaseTransferObject() {

    @SerializedName("image")
    val image: ImageAtom? = null

    @SerializedName("label")
    val label: LabelAtom? = null
    @SerializedName("line")
    val line: LineAtom? = null

}

/*
 * Gson-mapped pairing of an arrow atom, a label atom and an integer position.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ArrowAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class ArrowLabel : BaseTransferObject() {

    @SerializedName("arrow")
    lateinit var arrow: ArrowAtom

    @SerializedName("label")
    lateinit var  label: LabelAtom

    @SerializedName("position")
    val position: Int? = 0
}

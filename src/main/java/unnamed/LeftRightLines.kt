/*
 * Gson model for a label flanked by a left and a right line atom. All three are lateinit, so the
 * getter of any key missing from the JSON throws.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LineAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class LeftRightLines : BaseTransferObject() {

    @SerializedName("label")
    lateinit var label: LabelAtom

    @SerializedName("leftLine")
    lateinit var leftLine: LineAtom

    @SerializedName("rightLine")
    lateinit var rightLine: LineAtom
}

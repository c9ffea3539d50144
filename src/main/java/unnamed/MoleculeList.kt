/*
 * Holds a required list of LineLabelMolecule items; the getter throws if "molecules" was absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class MoleculeList : BaseTransferObject() {

    @SerializedName("molecules")
    lateinit var  molecules: List<LineLabelMolecule>
}

/*
 * Converts a MoleculeList into a LeftRightLabelViewListModel. Its molecules are
 * LRLabelWithLineMoleculeModel items, each made by a new LRLabelWithLineConverter, in the order of
 * the input list.
 */
package unnamed

import com.cybemex.atomic.models.molecules.LRLabelWithLineMoleculeModel
import com.cybemex.atomic.models.molecules.LeftRightLabelViewListModel
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

import java.util.ArrayList

class LeftRightLabelViewListConverter: BaseAtomicConverter<BaseTransferObject, BaseModel>() {

    public override fun convert(source: BaseTransferObject?): BaseModel {
        // A non-null input of another transfer type throws ClassCastException.
        return convertLeftRightLabelViewList(source as MoleculeList?)
    }

    override fun getModel(): BaseModel = createLeftRightLabelViewListModel()

    internal open fun createLeftRightLabelViewListModel(): LeftRightLabelViewListModel {
        return LeftRightLabelViewListModel()
    }

    open fun convertLeftRightLabelViewList(moleculeList: MoleculeList?): LeftRightLabelViewListModel {
        val molecule = super.convert(moleculeList) as LeftRightLabelViewListModel
        if (moleculeList != null) {
            val molecules = ArrayList<LRLabelWithLineMoleculeModel>()
            // A null molecules list still assigns an empty list; only a null MoleculeList leaves
            // the field unset. For example, an input with three items yields three models, and one
            // with a null list yields none.
            moleculeList.molecules?.let {
                for (i in it.indices) {
                    val tempMolecule = LRLabelWithLineConverter().convertLRLabelWithLine(it[i])
                    molecules.add(tempMolecule)
                }
            }
            molecule.molecules = molecules
        }
        return molecule
    }
}

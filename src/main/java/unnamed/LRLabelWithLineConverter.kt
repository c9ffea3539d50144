/*
 * Converts a LineLabelMolecule into an LRLabelWithLineMoleculeModel holding left and right labels
 * and a line, each built by its atom converter. LeftRightLabelViewListConverter also calls
 * convertLRLabelWithLine directly for each list item.
 */
package unnamed

import com.cybemex.atomic.models.molecules.LRLabelWithLineMoleculeModel
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LineAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class LRLabelWithLineConverter: BaseAtomicConverter<BaseTransferObject, BaseModel>() {

    override fun convert(lineLabelMolecule: BaseTransferObject?): BaseModel {
        // A non-null input of another transfer type throws ClassCastException.
        return convertLRLabelWithLine( lineLabelMolecule as LineLabelMolecule?)
    }

    override fun getModel(): BaseModel = LRLabelWithLineMoleculeModel()

    open fun convertLRLabelWithLine(transferObject: LineLabelMolecule?): LRLabelWithLineMoleculeModel {
        val lRLabelWithLineMoleculeModel = super.convert(transferObject) as LRLabelWithLineMoleculeModel
        // A null input returns the base-converted model with all three parts unset.
        if (transferObject != null) {
            lRLabelWithLineMoleculeModel.leftText = LabelAtomConverter().convert(transferObject.leftText)
            lRLabelWithLineMoleculeModel.rightText = LabelAtomConverter().convert(transferObject.rightText)
            lRLabelWithLineMoleculeModel.lineModel = LineAtomConverter().convert(transferObject.line)
        }
        return lRLabelWithLineMoleculeModel
    }
}

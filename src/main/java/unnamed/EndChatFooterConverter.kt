/*
 * Converts a LeftRightLines transfer object into an EndChatFooterMoleculeModel, which is a label
 * between two lines. The generic convert casts its input and delegates to convertEndChatFooter.
 * That method gets the model from the base conversion and then fills the label and both lines
 * using the atom converters.
 */
package unnamed

import com.cybemex.atomic.models.molecules.EndChatFooterMoleculeModel
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LineAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.FontStyle
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class EndChatFooterConverter: BaseAtomicConverter<BaseTransferObject, BaseModel>() {

    override fun convert(leftRightLines: BaseTransferObject?): BaseModel {
        // Any non-null input that is not a LeftRightLines throws ClassCastException.
        return convertEndChatFooter(leftRightLines as LeftRightLines?)
    }

    override fun getModel(): BaseModel = createEndChatFooterModel()

    internal open fun createEndChatFooterModel(): EndChatFooterMoleculeModel {
        return EndChatFooterMoleculeModel()
    }

    open fun convertEndChatFooter(transferObject: LeftRightLines?): EndChatFooterMoleculeModel {
        // The cast expects the base conversion to return the EndChatFooterMoleculeModel made by
        // getModel.
        val endChatFooterMoleculeModel = super.convert(transferObject) as EndChatFooterMoleculeModel
        if (transferObject != null) {
            endChatFooterMoleculeModel.label = LabelAtomConverter().convert(transferObject.label)
            // Defaults only fill gaps: a label with no fontStyle gets the string form of
            // REGULARMICRO, and one with no textColor gets coolGray6. Values that are already set
            // stay as they are.
            if (endChatFooterMoleculeModel.label != null) {
                if (endChatFooterMoleculeModel.label?.fontStyle == null)
                    endChatFooterMoleculeModel.label?.fontStyle = FontStyle.REGULARMICRO.toString()
                if (endChatFooterMoleculeModel.label?.textColor == null)
                    endChatFooterMoleculeModel.label?.textColor = "coolGray6"

            }
            endChatFooterMoleculeModel.rightLine = LineAtomConverter().convert(transferObject.rightLine)
            endChatFooterMoleculeModel.leftLine = LineAtomConverter().convert(transferObject.leftLine)
        }
        return endChatFooterMoleculeModel
    }

}

/*
 * Converts an ArrowLabel into a LabelWithArrowModel. Its label and arrow go through their atom
 * converters, and its position is copied as is. getModel supplies the model through
 * createLabelWithArrowModel.
 */
package unnamed

import com.cybemex.atomic.models.molecules.LabelWithArrowModel
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ArrowAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class LabelWithArrowConverter: BaseAtomicConverter<BaseTransferObject, BaseModel>() {

    override fun convert(arrowLabel: BaseTransferObject?): BaseModel {
        // Because of the cast, any non-null input that is not an ArrowLabel throws
        // ClassCastException.
        return convertLabelWithArrow( arrowLabel as ArrowLabel?)
    }

    override fun getModel(): BaseModel = createLabelWithArrowModel()

    internal open fun createLabelWithArrowModel(): LabelWithArrowModel {
        return LabelWithArrowModel()
    }

    open fun convertLabelWithArrow(arrowLabel: ArrowLabel?): LabelWithArrowModel {
        val labelWithArrowModel = super.convert(arrowLabel) as LabelWithArrowModel
        // A null input skips all three fields, leaving them as the base conversion returned them.
        if (arrowLabel != null) {
            labelWithArrowModel.label = LabelAtomConverter().convert(arrowLabel.label)
            labelWithArrowModel.arrow = ArrowAtomConverter().convert(arrowLabel.arrow)
            labelWithArrowModel.position = arrowLabel.position
        }
        return labelWithArrowModel
    }
}

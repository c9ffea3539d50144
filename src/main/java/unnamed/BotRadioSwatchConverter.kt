/*
 * Converts one swatch option into a bot radio swatch model, combining a label, selection state,
 * field value, image URL, the swatch atom and a nested radio boxes group.
 * BotRadioSwatchesConverter calls convertSwatch once per option, and BotRadioBoxesConverter
 * handles the nested boxes.
 */
package unnamed

import com.cybemex.atomic.models.molecules.BotRadioSwatchModel
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.RadioSwatchAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class BotRadioSwatchConverter : BaseAtomicConverter<BaseTransferObject, BaseModel>() {

    fun createModel(): BotRadioSwatchModel = BotRadioSwatchModel()

    fun convertSwatch(transferObj: SwatchOption?): BotRadioSwatchModel {
        val model = super.convert(transferObj) as BotRadioSwatchModel

        transferObj?.let {
            model.label = LabelAtomConverter().convert(it.label)

            model.selected = it.selected

            model.fieldValue = it.fieldValue

            model.imageUrl = it.imageUrl

            model.swatch = RadioSwatchAtomConverter().convert(it.swatch)

            // convertBoxes is called even when the option has no radio boxes, and in that case it
            // returns the base model with no boxes set.
            model.radioBoxes = BotRadioBoxesConverter().convertBoxes(it.radioBoxes)
        }

        return model
    }

    override fun getModel(): BaseModel {
        return createModel()
    }

    override fun convert(transferObj: BaseTransferObject?): BaseModel {
        val obj = transferObj as SwatchOption?
        return convertSwatch(obj)
    }
}

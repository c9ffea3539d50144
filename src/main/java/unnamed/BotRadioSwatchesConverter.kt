/*
 * Converts a row of swatch options into a bot radio swatches model and ensures at least one swatch
 * is selected whenever the row has any. Each option goes through BotRadioSwatchConverter, and the
 * index of a selected option becomes the model's initialValue. The label, right image, field key
 * and group name are copied afterwards.
 */
package unnamed

import com.cybemex.atomic.models.molecules.BotRadioSwatchModel
import com.cybemex.atomic.models.molecules.BotRadioSwatchesModel
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ImageAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.FormGroup
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class BotRadioSwatchesConverter : BaseAtomicConverter<BaseTransferObject, BaseModel>() {

    fun createModel(): BotRadioSwatchesModel = BotRadioSwatchesModel()

    fun convertSwatches(transferObj: SwatchRow?): BotRadioSwatchesModel {
        val model = super.convert(transferObj) as BotRadioSwatchesModel

        transferObj?.let {

            val swatches = mutableListOf<BotRadioSwatchModel>()
            var hasSelection = false

            // When several options arrive selected, initialValue ends on the last one: flags
            // false, true, true give 2. The flags themselves are kept as sent.
            it.swatches?.forEachIndexed { index, swatchToLoad ->
                val swatch: BotRadioSwatchModel = BotRadioSwatchConverter().convertSwatch(swatchToLoad)
                hasSelection = hasSelection || swatch.selected
                swatches.add(swatch)
                if (swatch.selected) {
                    model.initialValue = index
                }
            }

            // Select the first swatch when none is selected
            if (!hasSelection && swatches.size > 0) {
                swatches[0].selected = true
                // The nested swatch atom is flagged too, so both selection states agree. For three
                // unselected options the first gets selected and initialValue is 0. An empty row
                // skips this step and leaves initialValue as the base model set it.
                swatches[0].swatch?.selected = true
                model.initialValue = 0
            }

            model.swatches = swatches

            model.label = LabelAtomConverter().convert(it.label)

            model.rightImage = ImageAtomConverter().convert(it.rightImage)

            model.fieldKey = it.fieldKey

            // A missing group name falls back to the string form of the default form group.
            model.groupName = it.groupName ?: FormGroup.default.toString()
        }

        return model
    }

    override fun getModel(): BaseModel {
        return createModel()
    }

    override fun convert(transferObj: BaseTransferObject?): BaseModel {
        val obj = transferObj as SwatchRow?
        return convertSwatches(obj)
    }

}

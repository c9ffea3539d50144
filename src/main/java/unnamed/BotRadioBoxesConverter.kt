/*
 * Builds a bot radio boxes group model. convertBoxes converts every box through
 * BotRadioBoxConverter and copies the group's colors, field key and group name.
 * BotRadioSwatchConverter calls convertBoxes directly for the boxes nested under each swatch.
 */
package unnamed

import com.cybemex.atomic.models.molecules.BotRadioBoxModel
import com.cybemex.atomic.models.molecules.BotRadioBoxesModel
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.FormGroup
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class BotRadioBoxesConverter : BaseAtomicConverter<BaseTransferObject, BaseModel>() {

    fun createModel(): BotRadioBoxesModel = BotRadioBoxesModel()

    fun convertBoxes(transferObj: RadioBoxGroup?): BotRadioBoxesModel {
        val model = super.convert(transferObj) as BotRadioBoxesModel

        transferObj?.let {
            val boxes = mutableListOf<BotRadioBoxModel>()

            // A null box list yields an empty list on the model, not null.
            it.boxes?.forEach { rBox ->
                boxes.add(BotRadioBoxConverter().convertBox(rBox))
            }

            model.boxes = boxes

            model.selectedAccentColor = it.selectedAccentColor

            model.boxesColor = it.boxesColor

            model.fieldKey = it.fieldKey

            model.selectedIndex = it.numColumns

            // Without a group name the box group joins the default form group, named by the string
            // form of FormGroup.default.
            model.groupName = it.groupName ?: FormGroup.default.toString()
        }

        return model
    }

    override fun getModel(): BaseModel {
        return createModel()
    }

    override fun convert(transferObj: BaseTransferObject?): BaseModel {
        val obj = transferObj as RadioBoxGroup?
        return convertBoxes(obj)
    }
}

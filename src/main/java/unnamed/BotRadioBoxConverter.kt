/*
 * Maps a selectable box transfer object onto a bot radio box model, copying labels, state flags,
 * field value, size, action and accent color. convert casts its input and hands it to convertBox.
 * BotRadioBoxesConverter calls convertBox directly for each box in a group.
 */
package unnamed

import com.cybemex.atomic.models.molecules.BotRadioBoxModel
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ActionConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class BotRadioBoxConverter : BaseAtomicConverter<BaseTransferObject, BaseModel>() {

    fun createModel(): BotRadioBoxModel = BotRadioBoxModel()

    fun convertBox(transferObj: SelectableBox?): BotRadioBoxModel {
        // A null input returns the base model with none of the box fields set, so the size
        // defaults below do not apply in that case.
        val model = super.convert(transferObj) as BotRadioBoxModel

        transferObj?.let {
            model.label = LabelAtomConverter().convert(it.label)

            model.subLabel = LabelAtomConverter().convert(it.subLabel)

            model.selected = it.selected

            model.enabled = it.enabled

            model.strikethrough = it.strikethrough

            model.fieldValue = it.fieldValue

            // Missing sizes fall back to 64 for height and 200 for width. A box sent with only a
            // width of 120 ends up with height 64 and width 120.
            model.height = it.height ?: 64f

            model.width = it.width ?: 200f

            model.actionModel = ActionConverter().convertNullableAction(it.action)

            model.selectedAccentColor = it.selectedAccentColor
        }

        return model
    }

    override fun getModel(): BaseModel {
        return createModel()
    }

    override fun convert(transferObj: BaseTransferObject?): BaseModel {
        val obj = transferObj as SelectableBox?
        return convertBox(obj)
    }
}

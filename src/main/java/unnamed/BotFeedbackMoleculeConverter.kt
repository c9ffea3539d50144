/*
 * Turns a group of image buttons into a bot feedback model. The generic convert entry point casts
 * its input and hands it to convertFeedback, which takes the base conversion's result and adds one
 * converted button model per entry plus a converted label. getModel supplies the
 * BotFeedbackMoleculeModel that the cast in convertFeedback expects.
 */
package unnamed

import com.cybemex.atomic.models.molecules.BotFeedbackMoleculeModel
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ImageButtonMoleculeConverter
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.molecules.ImageButtonMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class BotFeedbackMoleculeConverter : BaseAtomicConverter<BaseTransferObject, BaseModel>() {

    fun createModel(): BotFeedbackMoleculeModel = BotFeedbackMoleculeModel()

    fun convertFeedback(transferObj: ImageButtonsGroup?): BotFeedbackMoleculeModel {
        // The cast only holds if the base conversion returns the instance from getModel. With a
        // null input the model comes back without buttons or label being set.
        val model = super.convert(transferObj) as BotFeedbackMoleculeModel

        transferObj?.let {
            val buttons = mutableListOf<ImageButtonMoleculeModel>()

            // A null button list leaves an empty list on the model rather than null, and each
            // entry gets a new ImageButtonMoleculeConverter.
            it.imageButtons?.forEach { action ->
                buttons.add(ImageButtonMoleculeConverter().convert(action))
            }

            model.imageButtons = buttons

            model.label = LabelAtomConverter().convert(it.label)
        }

        return model
    }

    override fun getModel(): BaseModel {
        return createModel()
    }

    override fun convert(transferObj: BaseTransferObject?): BaseModel {
        // Null passes through this cast, while any other transfer type throws ClassCastException.
        val obj = transferObj as ImageButtonsGroup?
        return convertFeedback(obj)
    }
}

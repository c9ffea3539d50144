/*
 * Builds a bot header model from a transfer object holding a label, an image and a line. convert
 * casts the input and delegates to convertHeader, which fills the three parts through their atom
 * converters. The class, createModel and convertHeader are open, so a subclass can supply another
 * model as long as it remains a BotHeaderModel.
 */
package unnamed

import com.cybemex.atomic.models.molecules.BotHeaderModel
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ImageAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LineAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class BotHeaderConverter : BaseAtomicConverter<BaseTransferObject, BaseModel>() {
    open fun createModel(): BotHeaderModel = BotHeaderModel()

    open fun convertHeader(transferObj: LabelImageLine?): BotHeaderModel {
        // Relies on the base conversion returning the model from getModel. A null input skips all
        // three atom conversions.
        val model = super.convert(transferObj) as BotHeaderModel

        transferObj?.let {

            model.label = LabelAtomConverter().convert(it.label)

            model.image = ImageAtomConverter().convert(it.image)

            model.line = LineAtomConverter().convert(it.line)
        }

        return model
    }

    override fun getModel(): BaseModel {
        return createModel()
    }

    override fun convert(transferObj: BaseTransferObject?): BaseModel {
        val obj = transferObj as LabelImageLine?
        return convertHeader(obj)
    }
}

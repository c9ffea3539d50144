/*
 * Builds a card with an image and four stacked labels (top, middle, bottom and outer), giving each
 * label a default font style when the transfer object sets none. Unlike the other converters here,
 * it has no null guard. Every part is converted even when the input is null, with the atom
 * converters receiving null.
 */
package unnamed

import com.cybemex.atomic.models.molecules.CardWithImageMoleculeModel
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ImageAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.FontStyle
import com.cybemex.hss.myverizon.atomic.models.ImageScaleType
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class CardWithImageMoleculeConverter : BaseAtomicConverter<BaseTransferObject, BaseModel>() {

    fun createModel(): CardWithImageMoleculeModel = CardWithImageMoleculeModel()

    fun convertCardWithImage(transferObj: LabelStack?): CardWithImageMoleculeModel {
        val model = super.convert(transferObj) as CardWithImageMoleculeModel

        model.image = ImageAtomConverter().convert(transferObj?.image)
        // The image is always scaled to fill, overriding any content mode the transfer object
        // carried. Nothing happens when no image was converted.
        model.image?.contentMode = ImageScaleType.scaleToFill.toString()

        model.topLabel = LabelAtomConverter().convert(transferObj?.topLabel)
        // The check reads the transfer label rather than the converted model. A label sent without
        // a fontStyle gets BOLDBODYLARGE, while a label sent with a style keeps whatever the label
        // converter mapped.
        if (transferObj?.topLabel?.fontStyle == null) {
            model.topLabel?.fontStyle = FontStyle.BOLDBODYLARGE.toString()
        }

        // The defaults are REGULARBODYLARGE for the middle and outer labels and BOLDBODYSMALL for
        // the bottom label. Each applies only when the converted label is non-null.
        model.middleLabel = LabelAtomConverter().convert(transferObj?.middleLabel)
        if (transferObj?.middleLabel?.fontStyle == null) {
            model.middleLabel?.fontStyle = FontStyle.REGULARBODYLARGE.toString()
        }

        model.bottomLabel = LabelAtomConverter().convert(transferObj?.bottomLabel)
        if (transferObj?.bottomLabel?.fontStyle == null) {
            model.bottomLabel?.fontStyle = FontStyle.BOLDBODYSMALL.toString()
        }

        model.outerLabel = LabelAtomConverter().convert(transferObj?.outerLabel)
        if (transferObj?.outerLabel?.fontStyle == null) {
            model.outerLabel?.fontStyle = FontStyle.REGULARBODYLARGE.toString()
        }

        return model
    }

    override fun getModel(): BaseModel {
        return createModel()
    }

    override fun convert(transferObj: BaseTransferObject?): BaseModel {
        val obj = transferObj as LabelStack?
        return convertCardWithImage(obj)
    }

}

/*
 * Builds the small variant of the device list item with a button: eyebrow, headline, body and
 * bodyTwo labels, a button and an image, each made by its own converter. At least one label must
 * carry text, or RequiredFieldMissingException is thrown with listDvcBtnS as its first argument,
 * and a sizeless button defaults to TINY. The label check comes before the button and image are
 * converted, and none of it runs for a null transfer object.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ButtonAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ImageAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.assemblers.exception.RequiredFieldMissingException
import com.cybemex.hss.myverizon.atomic.models.ButtonSize
import com.cybemex.hss.myverizon.atomic.models.molecules.ListDeviceComplexButtonSmallMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListDeviceComplexButtonSmallMolecule

class ListDeviceComplexButtonSmallMoleculeConverter: BaseAtomicConverter<ListDeviceComplexButtonSmallMolecule, ListDeviceComplexButtonSmallMoleculeModel>() {
    override fun getModel(): ListDeviceComplexButtonSmallMoleculeModel =
        ListDeviceComplexButtonSmallMoleculeModel()

    override fun convert(transferObject: ListDeviceComplexButtonSmallMolecule?): ListDeviceComplexButtonSmallMoleculeModel {
        val model = super.convert(transferObject)
        transferObject?.let { it ->
            model.eyebrow = LabelAtomConverter().convert(it.eyebrow)
            model.headline = LabelAtomConverter().convert(it.headline)
            model.body = LabelAtomConverter().convert(it.body)
            model.bodyTwo = LabelAtomConverter().convert(it.bodyTwo)
            // This is tested on the converted label models, so a label whose text is null counts
            // as absent. With eyebrow, headline and body lacking text and bodyTwo carrying text,
            // it passes; with all four lacking text, it throws.
            if (model.eyebrow?.text == null &&
                model.headline?.text == null &&
                model.body?.text == null &&
                model.bodyTwo?.text == null
            ) {
                throw RequiredFieldMissingException(
                    "listDvcBtnS", Throwable(
                        "RequiredFieldMissingException:" +
                                "At least one label from eyebrow,headline,body,body2 is required"
                    )
                )
            }
            model.button = ButtonAtomConverter<ButtonAtom, ButtonAtomModel>().convert(it.button)
            model.image = ImageAtomConverter().convert(it.image)
            // Fills only a missing size, after conversion. When button is null, the ?. calls skip
            // both the check and the assignment.
            if (model.button?.size == null) {
                model.button?.size = ButtonSize.TINY.toString()
            }
        }
        return model
    }

}

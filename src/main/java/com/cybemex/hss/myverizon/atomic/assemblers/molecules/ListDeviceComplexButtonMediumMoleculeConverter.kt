/*
 * Converts a medium device list item with a button by running four labels, a button and an image
 * through their own converters. Conversion throws RequiredFieldMissingException unless at least
 * one label ends up with text, and a button without a size gets TINY. Labels are converted and
 * checked first, so a failing item never reaches the button or image converters.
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
import com.cybemex.hss.myverizon.atomic.models.molecules.ListDeviceComplexButtonMediumMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListDeviceComplexButtonMediumMolecule

class ListDeviceComplexButtonMediumMoleculeConverter : BaseAtomicConverter<
        ListDeviceComplexButtonMediumMolecule,
        ListDeviceComplexButtonMediumMoleculeModel>() {
    override fun getModel(): ListDeviceComplexButtonMediumMoleculeModel =
        ListDeviceComplexButtonMediumMoleculeModel()

    override fun convert(transferObject: ListDeviceComplexButtonMediumMolecule?):
            ListDeviceComplexButtonMediumMoleculeModel {
        val model = super.convert(transferObject)
        transferObject?.let {
            model.eyebrow = LabelAtomConverter().convert(it.eyebrow)
            model.headline = LabelAtomConverter().convert(it.headline)
            model.body = LabelAtomConverter().convert(it.body)
            model.bodyTwo = LabelAtomConverter().convert(it.bodyTwo)
            // The check reads the converted models, not the raw payload, so a label that is
            // present but has null text counts as missing. For example, only bodyTwo having text
            // passes, while four labels that all have null text throw.
            if (model.eyebrow?.text == null && model.headline?.text == null
                && model.body?.text == null && model.bodyTwo?.text == null
            ) {
                throw RequiredFieldMissingException(
                    "listDvcBtnM", Throwable("RequiredFieldMissingException:" +
                            "At least one label from eyebrow,headline,body,body2 is required")
                )
            }
            model.button = ButtonAtomConverter<ButtonAtom, ButtonAtomModel>().convert(it.button)
            model.image = ImageAtomConverter().convert(it.image)
            // Applied after the button is converted, so an explicit size is kept. A null button
            // makes this a no-op.
            if (model.button?.size == null) {
                model.button?.size = ButtonSize.TINY.toString()
            }
        }
        return model
    }
}

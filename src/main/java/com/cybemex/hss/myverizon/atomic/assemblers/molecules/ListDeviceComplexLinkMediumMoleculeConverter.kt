/*
 * Converts a medium device list item with links: four labels, a two-link molecule and an image.
 * Like the button variants, it throws RequiredFieldMissingException, with listDvcLnkM as its first
 * argument, when no label ends up with text, but it sets no defaults. Validation happens before
 * the link and image are converted, and a null transfer object skips all of it.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ImageAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.assemblers.exception.RequiredFieldMissingException
import com.cybemex.hss.myverizon.atomic.models.molecules.ListDeviceComplexLinkMediumMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListDeviceComplexLinkMediumMolecule

class ListDeviceComplexLinkMediumMoleculeConverter : BaseAtomicConverter<ListDeviceComplexLinkMediumMolecule,
        ListDeviceComplexLinkMediumMoleculeModel>() {

    override fun getModel(): ListDeviceComplexLinkMediumMoleculeModel =
        ListDeviceComplexLinkMediumMoleculeModel()

    override fun convert(transferObject: ListDeviceComplexLinkMediumMolecule?): ListDeviceComplexLinkMediumMoleculeModel {
        val model = super.convert(transferObject)
        transferObject?.let {
            model.eyebrow = LabelAtomConverter().convert(it.eyebrow)
            model.headline = LabelAtomConverter().convert(it.headline)
            model.body = LabelAtomConverter().convert(it.body)
            model.bodyTwo = LabelAtomConverter().convert(it.bodyTwo)
            // Only text on the converted labels counts, so a label object with null text does not
            // satisfy the rule. For example, eyebrow and headline without text plus body with text
            // passes.
            if (model.eyebrow?.text == null
                && model.headline?.text == null
                && model.body?.text == null
                && model.bodyTwo?.text == null
            ) {
                throw RequiredFieldMissingException(
                    "listDvcLnkM", Throwable("RequiredFieldMissingException:" +
                            "At least one label from eyebrow,headline,body,body2 is required")
                )
            }
            model.link = TwoLinkMoleculeConverter().convert(it.link)
            model.image = ImageAtomConverter().convert(it.image)
        }
        return model
    }
}

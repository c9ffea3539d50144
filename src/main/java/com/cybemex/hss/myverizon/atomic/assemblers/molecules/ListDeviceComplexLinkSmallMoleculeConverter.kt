/*
 * Turns a ListDeviceComplexLinkSmallMolecule transfer object into its model. The base converter
 * produces the model, and this code fills eyebrow, headline, body, bodyTwo, link and image through
 * the label, link and image converters. The four labels are converted first and checked together,
 * so a molecule with no label text fails before its link and image are converted. A null transfer
 * object skips all of this and returns the base result unfilled.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ImageAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.assemblers.exception.RequiredFieldMissingException
import com.cybemex.hss.myverizon.atomic.models.molecules.ListDeviceComplexLinkSmallMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListDeviceComplexLinkSmallMolecule

/**


Conversion Class for ListDeviceComplexLinkSmallMoleculeConverter
 */
open class ListDeviceComplexLinkSmallMoleculeConverter :
    BaseAtomicConverter<ListDeviceComplexLinkSmallMolecule, ListDeviceComplexLinkSmallMoleculeModel>() {

    /**
     * Returns a new, empty model on each call.
     */
    override fun getModel(): ListDeviceComplexLinkSmallMoleculeModel {
        return ListDeviceComplexLinkSmallMoleculeModel()
    }

    override fun convert(transferObject: ListDeviceComplexLinkSmallMolecule?): ListDeviceComplexLinkSmallMoleculeModel {
        val listSMCompLinkSml = super.convert(transferObject)
        if (transferObject != null) {
            listSMCompLinkSml.eyebrow = LabelAtomConverter().convert(transferObject.eyebrow)
            listSMCompLinkSml.headline = LabelAtomConverter().convert(transferObject.headline)
            listSMCompLinkSml.body = LabelAtomConverter().convert(transferObject.body)
            listSMCompLinkSml.bodyTwo = LabelAtomConverter().convert(transferObject.bodyTwo)

            //throw Exception if mandatory Fields of Label Atom not available
            if ((listSMCompLinkSml.eyebrow?.text ?: null) == null &&
                (listSMCompLinkSml.headline?.text ?: null) == null &&
                (listSMCompLinkSml.body?.text ?: null) == null &&
                (listSMCompLinkSml.bodyTwo?.text ?: null) == null) {
                // Reached only when all four labels lack text, whether the label converted to null
                // or its text is null; e.g. eyebrow and body null with headline text set passes,
                // while all four without text throws here.
                throw RequiredFieldMissingException("listDvcLnkS", Throwable("RequiredFieldMissingException:At least one label from eyebrow,headline,body,body2 is required"))
            }


            // Converted only after the label check passes, so when it throws, link and image stay
            // unset on the partly filled model.
            listSMCompLinkSml.link = TwoLinkMoleculeConverter().convert(transferObject.link)
            listSMCompLinkSml.image = ImageAtomConverter().convert(transferObject.image)

        }
        return listSMCompLinkSml
    }
}

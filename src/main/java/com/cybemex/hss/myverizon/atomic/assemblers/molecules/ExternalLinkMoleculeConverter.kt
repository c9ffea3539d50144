/*
 * Builds an external-link molecule from a button transfer object. The button becomes a link label
 * through LinkAtomConverter, and a fixed external-link icon is attached as an image atom.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LinkAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.models.molecules.ExternalLinkMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom

open class ExternalLinkMoleculeConverter :
    BaseAtomicConverter<ButtonAtom, ExternalLinkMoleculeModel>() {

    override fun getModel(): ExternalLinkMoleculeModel {
        return ExternalLinkMoleculeModel()
    }

    override fun convert(buttonAtom: ButtonAtom?): ExternalLinkMoleculeModel {
        val externalLinkMoleculeModel = super.convert(buttonAtom)
        buttonAtom?.let {
            externalLinkMoleculeModel.let { externalLinkMoleculeModel ->
                externalLinkMoleculeModel.labelAtomModel = LinkAtomConverter().convert(it)
                // The icon is built here rather than read from the input, so each non-null button
                // gets the same image whatever the transfer object holds.
                externalLinkMoleculeModel.imageAtomModel = ImageAtomModel(
                    "external_link", null, null, 13, 13, null, false
                )
                // moleculeName is set after construction so that the image carries the "image"
                // molecule type.
                externalLinkMoleculeModel.imageAtomModel?.moleculeName = "image"
            }
        }
        return externalLinkMoleculeModel
    }
}

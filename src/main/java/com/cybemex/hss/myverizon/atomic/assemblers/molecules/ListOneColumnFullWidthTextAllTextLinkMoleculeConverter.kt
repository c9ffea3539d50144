/*
 * Converts the transfer object for a full-width single-column list row into a model with eyebrow,
 * headline, sub-headline and body labels plus a link. Each label goes through its own new
 * LabelAtomConverter, and the link goes through LinkAtomConverter. Nothing is checked or
 * defaulted, so whatever those converters return for a missing part is stored as it is.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LinkAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.ListOneColumnFullWidthTextAllTextLinkMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListOneColumnFullWidthTextAllTextLinkMolecule

/**
 * Assembler for [ListOneColumnFullWidthTextAllTextLinkMolecule].
 */
open class ListOneColumnFullWidthTextAllTextLinkMoleculeConverter : BaseAtomicConverter<ListOneColumnFullWidthTextAllTextLinkMolecule, ListOneColumnFullWidthTextAllTextLinkMoleculeModel>() {
    override fun convert(transferObject: ListOneColumnFullWidthTextAllTextLinkMolecule?): ListOneColumnFullWidthTextAllTextLinkMoleculeModel {
        val moleculeModel = super.convert(transferObject)
        transferObject?.let {
            moleculeModel.eyebrow = LabelAtomConverter().convert(transferObject.eyebrow)
            moleculeModel.headline = LabelAtomConverter().convert(transferObject.headline)
            // The transfer object spells this field subHeadLine, while the model spells it
            // subHeadline.
            moleculeModel.subHeadline = LabelAtomConverter().convert(transferObject.subHeadLine)
            moleculeModel.body = LabelAtomConverter().convert(transferObject.body)
            moleculeModel.link = LinkAtomConverter().convert(transferObject.link)
        }
        return moleculeModel
    }

    override fun getModel(): ListOneColumnFullWidthTextAllTextLinkMoleculeModel {
        return ListOneColumnFullWidthTextAllTextLinkMoleculeModel()
    }
}

/*
 * Converts the transfer object for a full-width divider subsection row into a model with a
 * headline label and a body label. Each label is run through a new LabelAtomConverter. When the
 * transfer object is null, neither label is set, and the model comes straight from the base
 * convert.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.ListOneColumnFullWidthTextDividerSubsectionMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListOneColumnFullWidthTextDividerSubsectionMolecule

/**
 * Assembler for [ListOneColumnFullWidthTextDividerSubsectionMolecule].
 */
open class ListOneColumnFullWidthTextDividerSubsectionMoleculeConverter : BaseAtomicConverter<ListOneColumnFullWidthTextDividerSubsectionMolecule, ListOneColumnFullWidthTextDividerSubsectionMoleculeModel>() {
    /**
     * Returns a new, empty model each time it is called.
     */
    override fun getModel(): ListOneColumnFullWidthTextDividerSubsectionMoleculeModel {
        return ListOneColumnFullWidthTextDividerSubsectionMoleculeModel()
    }

    override fun convert(transferObject: ListOneColumnFullWidthTextDividerSubsectionMolecule?): ListOneColumnFullWidthTextDividerSubsectionMoleculeModel {
        val moleculeModel = super.convert(transferObject)
        transferObject?.let {
            moleculeModel.headline = LabelAtomConverter().convert(transferObject.headline)
            moleculeModel.body = LabelAtomConverter().convert(transferObject.body)
        }
        return moleculeModel
    }
}

/*
 * Builds the model for a numbered list row whose text is an eyebrow, headline, body and link
 * block. The integer number from the transfer object is wrapped in a new label atom, with
 * moleculeName "label" and its decimal string as text, and run through LabelAtomConverter. The
 * text block then goes through EyebrowHeadlineBodyLinkMoleculeConverter. A number of -1 stops
 * conversion with RequiredFieldMissingException.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.assemblers.exception.RequiredFieldMissingException
import com.cybemex.hss.myverizon.atomic.models.molecules.ListLeftVariableNumberedListAllTextLinksMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListLeftVariableNumberedListAllTextLinksMolecule

/**
 * Assembler for [ListLeftVariableNumberedListAllTextLinksMolecule].
 */
open class ListLeftVariableNumberedListAllTextLinksMoleculeConverter : BaseAtomicConverter<ListLeftVariableNumberedListAllTextLinksMolecule, ListLeftVariableNumberedListAllTextLinksMoleculeModel>() {
    override fun convert(transferObject: ListLeftVariableNumberedListAllTextLinksMolecule?): ListLeftVariableNumberedListAllTextLinksMoleculeModel {
        val moleculeModel = super.convert(transferObject)
        transferObject?.let {
            moleculeModel.number = LabelAtomConverter().convert(LabelAtom().also { atom ->
                atom.moleculeName = "label"
                atom.text = transferObject.number.toString()
            })
            // Only -1 is refused; other values, other negatives included, pass through, so 3
            // becomes label text "3". The check runs after number is assigned but before the text
            // block, so on -1 the eyebrow block is never converted.
            if (transferObject.number == -1) throw RequiredFieldMissingException("listLVNAll", Throwable("RequiredFieldMissingException: number > -1 is required"))

            moleculeModel.eyebrowHeadlineBodyLinkMoleculeModel = EyebrowHeadlineBodyLinkMoleculeConverter().convert(transferObject.eyebrowHeadlineBodyLinkMolecule)
        }
        return moleculeModel
    }

    override fun getModel(): ListLeftVariableNumberedListAllTextLinksMoleculeModel {
        return ListLeftVariableNumberedListAllTextLinksMoleculeModel()
    }
}

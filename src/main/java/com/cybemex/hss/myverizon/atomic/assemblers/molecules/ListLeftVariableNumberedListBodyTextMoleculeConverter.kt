/*
 * Builds the model for a numbered list row that carries a headline-and-body block. The integer
 * number is wrapped in a new label atom with moleculeName "label" and its decimal string as text,
 * so 2 gives "2", and converted by LabelAtomConverter. The block then goes through
 * HeadlineBodyMoleculeConverter. A number equal to -1 raises RequiredFieldMissingException, and a
 * block with no style of its own gets ITEM on the model.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.assemblers.exception.RequiredFieldMissingException
import com.cybemex.hss.myverizon.atomic.models.HeadLineBodyStyle
import com.cybemex.hss.myverizon.atomic.models.molecules.ListLeftVariableNumberedListBodyTextMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListLeftVariableNumberedListBodyTextMolecule

/**
 * Assembler for [ListLeftVariableNumberedListBodyTextMolecule].
 */
open class ListLeftVariableNumberedListBodyTextMoleculeConverter : BaseAtomicConverter<ListLeftVariableNumberedListBodyTextMolecule, ListLeftVariableNumberedListBodyTextMoleculeModel>() {
    override fun convert(transferObject: ListLeftVariableNumberedListBodyTextMolecule?): ListLeftVariableNumberedListBodyTextMoleculeModel {
        val moleculeModel = super.convert(transferObject)
        transferObject?.let {
            moleculeModel.number = LabelAtomConverter().convert(LabelAtom().also { atom ->
                atom.moleculeName = "label"
                atom.text = transferObject.number.toString()
            })
            // Only -1 is refused; any other value, 0 or -5 included, is converted to text and
            // kept.
            if (transferObject.number == -1) throw RequiredFieldMissingException("listLVNLBdy", Throwable("RequiredFieldMissingException: number > -1 is required"))

            moleculeModel.headlineBodyMoleculeModel = HeadlineBodyMoleculeConverter().convert(transferObject.headlineBodyMolecule)
            // This test reads the transfer object's block, so that block must be non-null. The
            // write uses a safe call in case the converted block model is null.
            if (null == transferObject.headlineBodyMolecule.style) {
                moleculeModel.headlineBodyMoleculeModel?.style = HeadLineBodyStyle.ITEM.toString()
            }
        }
        return moleculeModel
    }

    override fun getModel(): ListLeftVariableNumberedListBodyTextMoleculeModel {
        return ListLeftVariableNumberedListBodyTextMoleculeModel()
    }
}

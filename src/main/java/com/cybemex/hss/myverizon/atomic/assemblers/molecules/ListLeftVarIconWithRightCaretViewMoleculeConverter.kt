/*
 * Builds a ListLeftVarIconWithRightCaretMoleculeModel from a
 * ListLeftVarIconWithRightCaretViewMolecule: the base converter yields the model, then the image
 * and the left and right labels are converted one by one. The model name lacks the View part of
 * the transfer object's name, so search for both names when tracing this mapping.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ImageAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.ListLeftVarIconWithRightCaretMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListLeftVarIconWithRightCaretViewMolecule

/***
 * Converter Class for ListLeftVarIconWithRightCaretViewMolecule
 */
open class ListLeftVarIconWithRightCaretViewMoleculeConverter :
    BaseAtomicConverter<ListLeftVarIconWithRightCaretViewMolecule, ListLeftVarIconWithRightCaretMoleculeModel>() {

    override fun getModel(): ListLeftVarIconWithRightCaretMoleculeModel {
        return ListLeftVarIconWithRightCaretMoleculeModel()
    }

    override fun convert(transferObject: ListLeftVarIconWithRightCaretViewMolecule?): ListLeftVarIconWithRightCaretMoleculeModel {
        val molecule = super.convert(transferObject)

        // A null transfer object skips all three fields and returns the base result as is.
        if (transferObject != null) {
            molecule.image = ImageAtomConverter().convert(transferObject.image)
            molecule.leftLabel = LabelAtomConverter().convert(transferObject.leftLabel)
            molecule.rightLabel = LabelAtomConverter().convert(transferObject.rightLabel)
        }
        return molecule
    }
}

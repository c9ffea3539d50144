/*
 * Converts a ListLeftVariableCheckboxBodyTextMolecule into its model by converting the checkbox
 * atom and the nested headline-body molecule. It then gives that nested model a default style. The
 * default is applied after the nested conversion so that a style carried in the transfer object is
 * kept.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.CheckboxAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.HeadLineBodyStyle
import com.cybemex.hss.myverizon.atomic.models.molecules.ListLeftVariableCheckboxBodyTextMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListLeftVariableCheckboxBodyTextMolecule

/**
 * Convert between @link{ListLeftVariableCheckboxBodyTextMolecule} to @link{ListLeftVariableCheckboxBodyTextMoleculeModel}
 **/
open class ListLeftVariableCheckboxBodyTextMoleculeConverter : BaseAtomicConverter<ListLeftVariableCheckboxBodyTextMolecule,ListLeftVariableCheckboxBodyTextMoleculeModel>() {
    override fun getModel(): ListLeftVariableCheckboxBodyTextMoleculeModel {
        return ListLeftVariableCheckboxBodyTextMoleculeModel()
    }

    override fun convert(transferObject: ListLeftVariableCheckboxBodyTextMolecule?): ListLeftVariableCheckboxBodyTextMoleculeModel {
        val atomicModel = super.convert(transferObject)

        if (transferObject != null) {
            atomicModel.checkBoxAtom = CheckboxAtomConverter().convert(transferObject.checkboxAtom)
            atomicModel.headlineBodyMoleculeModel = HeadlineBodyMoleculeConverter().convert(transferObject.headlineBodyMolecule)
            // Fills style only when it is null; e.g. a null nested style becomes
            // HeadLineBodyStyle.ITEM as a string, a set style is kept, and a null nested model
            // makes both ?. calls do nothing.
            if (atomicModel.headlineBodyMoleculeModel?.style == null) atomicModel.headlineBodyMoleculeModel?.style = HeadLineBodyStyle.ITEM.toString()
        }
        return atomicModel
    }
}

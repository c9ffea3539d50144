/*
 * Converts a checkbox-with-label transfer object by handing the label and checkbox atoms to their
 * own converters and copying checkboxAlignment unchanged; a null transfer object yields the base
 * model untouched.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.CheckboxAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.CheckboxLabelMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.CheckboxLabelMolecule

open class CheckboxLabelMoleculeConverter : BaseAtomicConverter<CheckboxLabelMolecule,
        CheckboxLabelMoleculeModel>() {
    override fun getModel(): CheckboxLabelMoleculeModel {
        return CheckboxLabelMoleculeModel()
    }

    override fun convert(transferObject: CheckboxLabelMolecule?): CheckboxLabelMoleculeModel {
        val model = super.convert(transferObject)
        transferObject?.let {
            // Both atoms are converted even when their fields are null, so the nested converters
            // decide what a missing atom becomes.
            model.labelAtomModel = LabelAtomConverter().convert(it.labelAtom)
            model.checkBoxAtom = CheckboxAtomConverter().convert(it.checkboxAtom)
            model.checkboxAlignment = it.checkboxAlignment
        }
       return model
    }
}

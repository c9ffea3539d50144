/*
 * Pairs a label and a radio button by running each through its own atom converter and storing both
 * results on the model.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.models.atoms.RadioButtonAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.RadioButtonAtom
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.RadioButtonAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.RadioButtonLabelMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.RadioButtonLabelMolecule

class RadioButtonLabelMoleculeConverter : BaseAtomicConverter<RadioButtonLabelMolecule, RadioButtonLabelMoleculeModel>() {

    override fun getModel(): RadioButtonLabelMoleculeModel {
        return RadioButtonLabelMoleculeModel()
    }

    override fun convert(transferObject: RadioButtonLabelMolecule?): RadioButtonLabelMoleculeModel {
        // A null transfer object leaves both atom models as they were, so only what super.convert
        // sets is filled.
        return super.convert(transferObject).apply {
            transferObject?.let { obj ->
                this.labelAtomModel = LabelAtomConverter().convert(obj.labelAtom)
                this.radioButtonAtomModel = RadioButtonAtomConverter<RadioButtonAtom, RadioButtonAtomModel>().convert(obj.radioButtonAtom)
            }
        }
    }
}

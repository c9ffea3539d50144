/*
 * Converts a left-right label transfer object into a model holding two label models. Each is built
 * by a fresh LabelAtomConverter, with no defaults or validation applied.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.LeftRightLabelMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.LeftRightLabelMolecule

class LeftRightLabelMoleculeConverter : BaseAtomicConverter<LeftRightLabelMolecule, LeftRightLabelMoleculeModel>() {
    override fun getModel(): LeftRightLabelMoleculeModel = LeftRightLabelMoleculeModel()

    override fun convert(transferObject: LeftRightLabelMolecule?): LeftRightLabelMoleculeModel {
        val model = super.convert(transferObject)
        // A null transferObject skips both conversions and returns the base result as is.
        transferObject?.let {
            model.leftText = LabelAtomConverter().convert(it.leftText)
            model.rightText = LabelAtomConverter().convert(it.rightText)
        }
        return model
    }
}

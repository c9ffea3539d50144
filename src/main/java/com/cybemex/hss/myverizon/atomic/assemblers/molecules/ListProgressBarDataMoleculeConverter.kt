/*
 * Turns a ListProgressBarData transfer object into its model. After the base converter builds the
 * model, the left and right labels go through LabelAtomConverter and the multi-color bar goes
 * through MultiProgressBarAtomConverter, which needs no import because it is resolved from this
 * package.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.ListProgressBarDataMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListProgressBarDataMolecule

class ListProgressBarDataMoleculeConverter :
    BaseAtomicConverter<ListProgressBarDataMolecule, ListProgressBarDataMoleculeModel>() {

    override fun getModel(): ListProgressBarDataMoleculeModel = ListProgressBarDataMoleculeModel()

    override fun convert(transferObject: ListProgressBarDataMolecule?): ListProgressBarDataMoleculeModel {
        val modelObject = super.convert(transferObject)
        // A null transfer object skips every child conversion, leaving the fields of the
        // base-built model untouched.
        transferObject?.let {
            modelObject.leftLabelText = LabelAtomConverter().convert(it.leftLabelText)
            modelObject.rightLabelText = LabelAtomConverter().convert(it.rightLabelText)
            modelObject.multiColorProgressBar =
                MultiProgressBarAtomConverter().convert(it.multiColorProgressBar)
        }
        return modelObject
    }

}

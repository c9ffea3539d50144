/*
 * Turns a ListThreeColumnBillChangesMolecule into its model. super.convert supplies the model,
 * then the left, center and right labels are each converted by a fresh LabelAtomConverter and
 * assigned to the matching field.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.ListThreeColumnBillChangesMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListThreeColumnBillChangesMolecule

class ListThreeColumnBillChangesMoleculeConverter : BaseAtomicConverter<ListThreeColumnBillChangesMolecule, ListThreeColumnBillChangesMoleculeModel>() {
    override fun getModel(): ListThreeColumnBillChangesMoleculeModel {
        return ListThreeColumnBillChangesMoleculeModel()
    }

    override fun convert(transferObject: ListThreeColumnBillChangesMolecule?): ListThreeColumnBillChangesMoleculeModel {
        val componentModel = super.convert(transferObject)
        // Each field is set from the same-named field of the transfer object, and nothing here
        // runs when the input is null.
        transferObject?.let { tObject ->
            componentModel.leftLabel = LabelAtomConverter().convert(tObject.leftLabel)
            componentModel.centerLabel = LabelAtomConverter().convert(tObject.centerLabel)
            componentModel.rightLabel = LabelAtomConverter().convert(tObject.rightLabel)
        }
        return componentModel
    }
}

/*
 * Converts a ListThreeColumnBillChangesDividerMolecule into its model. Each of the left, center
 * and right labels runs through its own new LabelAtomConverter, and the results are stored on the
 * model returned by super.convert.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.ListThreeColumnBillChangesDividerMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListThreeColumnBillChangesDividerMolecule

class ListThreeColumnBillChangesDividerMoleculeConverter :
        BaseAtomicConverter<ListThreeColumnBillChangesDividerMolecule, ListThreeColumnBillChangesDividerMoleculeModel>() {
    override fun getModel(): ListThreeColumnBillChangesDividerMoleculeModel {
        return ListThreeColumnBillChangesDividerMoleculeModel()
    }

    /**
     * For a null transferObject the let block is skipped and no label is converted, so this method
     * returns the base result unchanged.
     */
    override fun convert(transferObject: ListThreeColumnBillChangesDividerMolecule?): ListThreeColumnBillChangesDividerMoleculeModel {
        val componentModel = super.convert(transferObject)
        transferObject?.let { tObject ->
            componentModel.leftLabel = LabelAtomConverter().convert(tObject.leftLabel)
            componentModel.centerLabel = LabelAtomConverter().convert(tObject.centerLabel)
            componentModel.rightLabel = LabelAtomConverter().convert(tObject.rightLabel)
        }

        return componentModel
    }

}

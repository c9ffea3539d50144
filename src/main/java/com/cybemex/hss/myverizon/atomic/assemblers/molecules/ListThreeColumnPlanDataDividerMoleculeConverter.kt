/*
 * Converts a ListThreeColumnPlanDataDividerMolecule into its model. Each of its three
 * headline-body parts passes through HeadlineBodyMoleculeConverter, so each column is a nested
 * molecule rather than a single label.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.ListThreeColumnPlanDataDividerMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListThreeColumnPlanDataDividerMolecule

class ListThreeColumnPlanDataDividerMoleculeConverter : BaseAtomicConverter<ListThreeColumnPlanDataDividerMolecule, ListThreeColumnPlanDataDividerMoleculeModel>() {
    override fun getModel(): ListThreeColumnPlanDataDividerMoleculeModel {
        return ListThreeColumnPlanDataDividerMoleculeModel()
    }

    override fun convert(transferObject: ListThreeColumnPlanDataDividerMolecule?): ListThreeColumnPlanDataDividerMoleculeModel {
        val componentModel = super.convert(transferObject)
        // Each column gets its own new HeadlineBodyMoleculeConverter. For a null input none is
        // created, and the model is returned as super.convert made it.
        transferObject?.let { tObject ->
            componentModel.leftHeadlineBody = HeadlineBodyMoleculeConverter().convert(tObject.leftHeadlineBody)
            componentModel.centerHeadlineBody = HeadlineBodyMoleculeConverter().convert(tObject.centerHeadlineBody)
            componentModel.rightHeadlineBody = HeadlineBodyMoleculeConverter().convert(tObject.rightHeadlineBody)
        }

        return componentModel
    }

}

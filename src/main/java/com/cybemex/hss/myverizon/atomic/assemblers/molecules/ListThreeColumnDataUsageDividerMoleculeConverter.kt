/*
 * Converts a ListThreeColumnDataUsageDividerMolecule into its model. It converts the left, center
 * and right labels with one new LabelAtomConverter each and stores them on the model from
 * super.convert.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.ListThreeColumnDataUsageDividerMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListThreeColumnDataUsageDividerMolecule

class ListThreeColumnDataUsageDividerMoleculeConverter : BaseAtomicConverter<ListThreeColumnDataUsageDividerMolecule, ListThreeColumnDataUsageDividerMoleculeModel>() {
    override fun getModel(): ListThreeColumnDataUsageDividerMoleculeModel {
        return ListThreeColumnDataUsageDividerMoleculeModel()
    }

    override fun convert(transferObject: ListThreeColumnDataUsageDividerMolecule ?): ListThreeColumnDataUsageDividerMoleculeModel {
        val componentModel = super.convert(transferObject)
        // Runs only for a non-null transfer object. Each model label is replaced with the
        // conversion of the same-named transfer label, so a missing source label yields whatever
        // LabelAtomConverter returns for null.
        transferObject?.let { tObject ->
            componentModel.leftLabel = LabelAtomConverter().convert(tObject.leftLabel)
            componentModel.centerLabel = LabelAtomConverter().convert(tObject.centerLabel)
            componentModel.rightLabel = LabelAtomConverter().convert(tObject.rightLabel)

        }

        return componentModel
    }
}

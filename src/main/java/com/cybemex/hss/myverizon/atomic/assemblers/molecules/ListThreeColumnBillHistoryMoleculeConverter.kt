/*
 * Converts a ListThreeColumnBillHistoryMolecule into its model by converting the left, center and
 * right labels onto the model from super.convert, each with a new LabelAtomConverter. Unlike the
 * bill history divider converter it sets no default font style, so any style is whatever
 * LabelAtomConverter yields.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.ListThreeColumnBillHistoryMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListThreeColumnBillHistoryMolecule

/**
 * Converter for ListThreeColumnBillHistoryMolecule
 */
class ListThreeColumnBillHistoryMoleculeConverter : BaseAtomicConverter<ListThreeColumnBillHistoryMolecule, ListThreeColumnBillHistoryMoleculeModel>() {
    override fun getModel(): ListThreeColumnBillHistoryMoleculeModel {
        return ListThreeColumnBillHistoryMoleculeModel()
    }

    override fun convert(transferObject: ListThreeColumnBillHistoryMolecule?): ListThreeColumnBillHistoryMoleculeModel {
        val componentModel = super.convert(transferObject)
        // Skipped for a null input, which leaves the three label fields as super.convert left
        // them.
        transferObject?.let { tObject ->
            componentModel.leftLabel = LabelAtomConverter().convert(tObject.leftLabel)
            componentModel.centerLabel = LabelAtomConverter().convert(tObject.centerLabel)
            componentModel.rightLabel = LabelAtomConverter().convert(tObject.rightLabel)
        }

        return componentModel
    }
}

/*
 * Converts a ListThreeColumnBillHistoryDividerMolecule into its model, converting the left, right
 * and center labels in that order with LabelAtomConverter. After each conversion the label gets
 * FontStyle.BOLDBODYSMALL as its font style unless it already has one, so a style sent in the
 * transfer object wins over the default. For a null input nothing happens beyond super.convert.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.FontStyle
import com.cybemex.hss.myverizon.atomic.models.molecules.ListThreeColumnBillHistoryDividerMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListThreeColumnBillHistoryDividerMolecule

/**
 * Converter for ListThreeColumnBillHistoryDividerMolecule
 */
class ListThreeColumnBillHistoryDividerMoleculeConverter : BaseAtomicConverter<ListThreeColumnBillHistoryDividerMolecule, ListThreeColumnBillHistoryDividerMoleculeModel>() {
    override fun getModel(): ListThreeColumnBillHistoryDividerMoleculeModel {
        return ListThreeColumnBillHistoryDividerMoleculeModel()
    }

    override fun convert(transferObject: ListThreeColumnBillHistoryDividerMolecule?): ListThreeColumnBillHistoryDividerMoleculeModel {
        val componentModel = super.convert(transferObject)
        transferObject?.let { tObject ->
            componentModel.leftLabel = LabelAtomConverter().convert(tObject.leftLabel)
            // Set bold style if not specified
            if (componentModel.leftLabel?.fontStyle == null) {
                // Sets fontStyle to the enum's toString() value. The safe call skips this when the
                // converted label is itself null. For example, a left label that comes back with
                // fontStyle null ends with FontStyle.BOLDBODYSMALL.toString(), while a label whose
                // fontStyle was already set keeps it.
                componentModel.leftLabel?.fontStyle = FontStyle.BOLDBODYSMALL.toString()
            }

            componentModel.rightLabel = LabelAtomConverter().convert(tObject.rightLabel)
            // Set bold style if not specified
            if (componentModel.rightLabel?.fontStyle == null) {
                componentModel.rightLabel?.fontStyle = FontStyle.BOLDBODYSMALL.toString()
            }

            componentModel.centerLabel = LabelAtomConverter().convert(tObject.centerLabel)
            // Set bold style if not specified
            if (componentModel.centerLabel?.fontStyle == null) {
                componentModel.centerLabel?.fontStyle = FontStyle.BOLDBODYSMALL.toString()
            }
        }

        return componentModel
    }
}

/*
 * Converts a ListThreeColumnSpeedTestDividerMolecule into its model, converting its left, right
 * and center labels onto the model from super.convert with separate LabelAtomConverter instances.
 * getModel is declared after convert here and returns a new model on each call.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.ListThreeColumnSpeedTestDividerMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListThreeColumnSpeedTestDividerMolecule

class ListThreeColumnSpeedTestDividerMoleculeConverter : BaseAtomicConverter<ListThreeColumnSpeedTestDividerMolecule, ListThreeColumnSpeedTestDividerMoleculeModel>() {
    override fun convert(transferObject: ListThreeColumnSpeedTestDividerMolecule?): ListThreeColumnSpeedTestDividerMoleculeModel {
        val componentModel = super.convert(transferObject)
        // Entered only for a non-null transfer object. Labels are set left, then right, then
        // center, each from the same-named transfer field.
        transferObject?.let { tObject ->
            componentModel.leftLabel = LabelAtomConverter().convert(tObject.leftLabel)
            componentModel.rightLabel = LabelAtomConverter().convert(tObject.rightLabel)
            componentModel.centerLabel = LabelAtomConverter().convert(tObject.centerLabel)


        }

        return componentModel
    }

    override fun getModel(): ListThreeColumnSpeedTestDividerMoleculeModel {
        return ListThreeColumnSpeedTestDividerMoleculeModel()
    }

}

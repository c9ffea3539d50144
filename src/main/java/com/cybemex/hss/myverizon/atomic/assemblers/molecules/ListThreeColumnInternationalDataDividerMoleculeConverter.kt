/*
 * Converts a ListThreeColumnInternationalDataDividerMolecule into its model. The left, center and
 * right labels each pass through their own LabelAtomConverter onto the model that super.convert
 * returns.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.ListThreeColumnInternationalDataDividerMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListThreeColumnInternationalDataDividerMolecule

class ListThreeColumnInternationalDataDividerMoleculeConverter : BaseAtomicConverter<ListThreeColumnInternationalDataDividerMolecule,ListThreeColumnInternationalDataDividerMoleculeModel>() {
    /**
     * Returns a new model instance on every call.
     */
    override fun getModel(): ListThreeColumnInternationalDataDividerMoleculeModel {
        return ListThreeColumnInternationalDataDividerMoleculeModel()
    }

    override fun convert(transferObject: ListThreeColumnInternationalDataDividerMolecule ?): ListThreeColumnInternationalDataDividerMoleculeModel {
        val componentModel = super.convert(transferObject)
        // With a null input the let body does not run, and the labels are left as the base
        // conversion produced them.
        transferObject?.let { tObject -> 
            componentModel.leftLabel = LabelAtomConverter().convert(tObject.leftLabel)
            componentModel.centerLabel = LabelAtomConverter().convert(tObject.centerLabel)
            componentModel.rightLabel = LabelAtomConverter().convert(tObject.rightLabel)

        }
        return componentModel
    }
}

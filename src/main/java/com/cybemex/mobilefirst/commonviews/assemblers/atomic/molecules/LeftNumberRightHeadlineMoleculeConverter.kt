/*
 * Converts a molecule that pairs one label with a list of headline and body items. The label goes
 * through LabelAtomConverter, and each item goes through one shared HeadlineBodyMoleculeConverter,
 * so the items keep their order.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.HeadlineBodyMoleculeConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.LeftNumberRightHeadlineMoleculeModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.LeftNumberRightHeadlineMolecule

class LeftNumberRightHeadlineMoleculeConverter :
    BaseAtomicConverter<LeftNumberRightHeadlineMolecule, LeftNumberRightHeadlineMoleculeModel>() {

    override fun getModel(): LeftNumberRightHeadlineMoleculeModel {
        return LeftNumberRightHeadlineMoleculeModel()
    }

    override fun convert(transferObject: LeftNumberRightHeadlineMolecule?): LeftNumberRightHeadlineMoleculeModel {
        val model = super.convert(transferObject)
        if (transferObject != null) {
            model.lineText = LabelAtomConverter().convert(transferObject.lineText)
            val converter = HeadlineBodyMoleculeConverter()
            // A null item list leaves lineItems as the base conversion set it, while an empty list
            // gives an empty one.
            transferObject.lineItems?.let { model.lineItems = it.map { item -> converter.convert(item) } }
        }
        return model
    }
}

/*
 * Converts the price-change list item variant that has a plain headline-and-body text block.
 * HeadlineBodyMoleculeConverter handles the left text, LabelAtomConverter the right price label
 * and ArrowAtomConverter the change arrow, all after the base converter has built the model.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ArrowAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.ListRightVariablePriceChangeBodyTextMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListRightVariablePriceChangeBodyTextMolecule

class ListRightVariablePriceChangeBodyTextMoleculeConverter :
    BaseAtomicConverter<ListRightVariablePriceChangeBodyTextMolecule, ListRightVariablePriceChangeBodyTextMoleculeModel>() {

    override fun getModel(): ListRightVariablePriceChangeBodyTextMoleculeModel =
        ListRightVariablePriceChangeBodyTextMoleculeModel()

    override fun convert(transferObject: ListRightVariablePriceChangeBodyTextMolecule?): ListRightVariablePriceChangeBodyTextMoleculeModel {
        val modelObject = super.convert(transferObject)
        // When the transfer object is null, none of the three children are converted and the
        // base-built model is returned as is.
        transferObject?.let {
            modelObject.headlineBody = HeadlineBodyMoleculeConverter().convert(it.headlineBody)
            modelObject.rightLabel = LabelAtomConverter().convert(it.rightLabel)
            modelObject.arrow = ArrowAtomConverter().convert(it.arrow)
        }
        return modelObject
    }

}

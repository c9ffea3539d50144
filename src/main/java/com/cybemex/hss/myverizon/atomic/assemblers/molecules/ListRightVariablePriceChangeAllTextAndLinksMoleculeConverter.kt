/*
 * Converts the price-change list item. Its text block is delegated to
 * EyebrowHeadlineBodyLinkMoleculeConverter, while the right-hand price label and the arrow are
 * converted as single atoms. The three child conversions don't read each other's results, so their
 * order is free, and each uses a new converter instance.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ArrowAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.ListRightVariablePriceChangeAllTextAndLinksMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListRightVariablePriceChangeAllTextAndLinksMolecule

class ListRightVariablePriceChangeAllTextAndLinksMoleculeConverter :
    BaseAtomicConverter<ListRightVariablePriceChangeAllTextAndLinksMolecule, ListRightVariablePriceChangeAllTextAndLinksMoleculeModel>() {

    override fun getModel(): ListRightVariablePriceChangeAllTextAndLinksMoleculeModel =
        ListRightVariablePriceChangeAllTextAndLinksMoleculeModel()

    override fun convert(transferObject: ListRightVariablePriceChangeAllTextAndLinksMolecule?): ListRightVariablePriceChangeAllTextAndLinksMoleculeModel {
        val modelObject = super.convert(transferObject)
        transferObject?.let {
            modelObject.eyebrowHeadlineBodyLink =
                EyebrowHeadlineBodyLinkMoleculeConverter()
                    .convert(it.eyebrowHeadlineBodyLink)

            // The right label and arrow are set independently of the text block, and unlike the
            // right-caret variant, no hero label is chosen here.
            modelObject.rightLabel = LabelAtomConverter().convert(it.rightLabel)
            modelObject.arrow = ArrowAtomConverter().convert(it.arrow)
        }
        return modelObject
    }

}

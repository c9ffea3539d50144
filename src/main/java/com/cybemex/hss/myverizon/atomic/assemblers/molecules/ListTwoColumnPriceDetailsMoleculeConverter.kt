/*
 * Maps a ListTwoColumnPriceDetailsMolecule to a ListTwoColumnsPriceDetailsMoleculeModel (the model
 * name uses the plural Columns). It does this by converting the left and right labels onto the
 * model produced by the base convert. With a null input, the model is returned unfilled.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.ListTwoColumnsPriceDetailsMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListTwoColumnPriceDetailsMolecule

class ListTwoColumnPriceDetailsMoleculeConverter :
    BaseAtomicConverter<ListTwoColumnPriceDetailsMolecule, ListTwoColumnsPriceDetailsMoleculeModel>() {

    override fun getModel(): ListTwoColumnsPriceDetailsMoleculeModel =
        ListTwoColumnsPriceDetailsMoleculeModel()

    override fun convert(
        to: ListTwoColumnPriceDetailsMolecule?
    ): ListTwoColumnsPriceDetailsMoleculeModel {
        return super.convert(to).also { model ->
            to?.let {
                model.apply {
                    this.leftLabel = LabelAtomConverter().convert(to.leftLabel)
                    this.rightLabel = LabelAtomConverter().convert(to.rightLabel)
                }
            }
        }
    }
}

/*
 * Converts a line row of up to four labels into its model through one shared label converter,
 * leaving the base result unchanged when the transfer object is null.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ListTPLineMoleculeModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.ListTPLineMolecule

class ListTPLineMoleculeConverter : BaseAtomicConverter<ListTPLineMolecule, ListTPLineMoleculeModel>() {
    override fun convert(transferObject: ListTPLineMolecule?): ListTPLineMoleculeModel {
        return super.convert(transferObject).apply {
            transferObject?.let {
                LabelAtomConverter().run {
                    // The top label is assigned even when null, while middle, bottom and right are
                    // set only when present and otherwise keep the model's values.
                    topLabel = convert(it.topLabel)
                    it.middleLabel?.let { middleLabel = convert(it) }
                    it.bottomLabel?.let { bottomLabel = convert(it) }
                    it.rightLabel?.let { rightLabel = convert(it) }
                }
            }
        }
    }

    override fun getModel() = ListTPLineMoleculeModel()
}

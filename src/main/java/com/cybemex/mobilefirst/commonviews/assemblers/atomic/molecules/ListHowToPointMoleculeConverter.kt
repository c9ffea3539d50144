/*
 * Turns a how-to point transfer object into its model by converting the number and point labels
 * with one shared label converter; a null transfer object leaves the base result unchanged.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ListHowToPointMoleculeModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.ListHowToPointMolecule

class ListHowToPointMoleculeConverter : BaseAtomicConverter<ListHowToPointMolecule, ListHowToPointMoleculeModel>() {
    override fun convert(transferObject: ListHowToPointMolecule?): ListHowToPointMoleculeModel {
        return super.convert(transferObject).apply {
            transferObject?.let {
                // Inside run, convert resolves to the label converter's method, and each label is
                // set only when present, so an absent one keeps the model's value.
                LabelAtomConverter().run {
                    it.numberLabel?.let { numberLabel = convert(it) }
                    it.pointLabel?.let { pointLabel = convert(it) }
                }
            }
        }
    }

    override fun getModel() = ListHowToPointMoleculeModel()
}

/*
 * Converts a links molecule by running each of its link atoms through LinkAtomConverter into a
 * fresh mutable list on the model.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LinkAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.LinkAtomModel
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.LinksMoleculeModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.LinksMolecule

open class LinksMoleculeConverter : BaseAtomicConverter<LinksMolecule, LinksMoleculeModel>() {
    override fun getModel(): LinksMoleculeModel {
        return LinksMoleculeModel()
    }

    override fun convert(transferObject: LinksMolecule?): LinksMoleculeModel {
        val model = super.convert(transferObject)
        transferObject?.let {
            // The list is replaced whenever the transfer object exists, so null links give an
            // empty list rather than keeping the base value.
            model.links = mutableListOf<LinkAtomModel>().apply {
                it.links?.forEach {
                    this.add(LinkAtomConverter().convert(it))
                }
            }
        }
        return model
    }
}

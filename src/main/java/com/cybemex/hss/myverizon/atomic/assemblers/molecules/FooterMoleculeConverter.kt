/*
 * Maps a footer transfer object to its model by converting the link and the two-button group, each
 * with its own converter.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LinkAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.FooterMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.FooterMolecule

class FooterMoleculeConverter :
    BaseAtomicConverter<FooterMolecule, FooterMoleculeModel>() {

    override fun getModel(): FooterMoleculeModel {
        return FooterMoleculeModel()
    }

    override fun convert(footerMolecule: FooterMolecule?): FooterMoleculeModel {
        val footerMoleculeModel = super.convert(footerMolecule)
        footerMolecule?.let {
            // Both child converters are called even when the child is null, so their null handling
            // decides the model's link and button values.
            footerMoleculeModel.link = LinkAtomConverter().convert(footerMolecule.link)
            footerMoleculeModel.twoButtonMoleculeModel =
                TwoButtonMoleculeConverter().convert(footerMolecule.twoButtonMolecule)
        }
        return footerMoleculeModel
    }
}

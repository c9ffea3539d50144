/*
 * Converts the H2 header that pairs a headline-body with a plain link. The base header conversion
 * runs first. The headline-body goes to the molecule converter and the link to the link atom
 * converter, with no style default.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LinkAtomConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadersH2LinkMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.HeadersH2LinkMolecule

class HeadersH2LinkMoleculeConverter: HeaderBaseMoleculeConverter<HeadersH2LinkMolecule, HeadersH2LinkMoleculeModel>() {
    override fun getModel(): HeadersH2LinkMoleculeModel {
        return HeadersH2LinkMoleculeModel()
    }

    override fun convert(transferObject: HeadersH2LinkMolecule?): HeadersH2LinkMoleculeModel {
        val baseModel = super.convert(transferObject)
        // A null transferObject returns the base model with link and headlineBody unset.
        transferObject?.let {
            baseModel.headlineBody = HeadlineBodyMoleculeConverter().convert(it.headlineBody)
            baseModel.link = LinkAtomConverter().convert(it.link)
        }

        return baseModel
    }
}

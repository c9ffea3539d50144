/*
 * Converts a ListLeftVariableIconAllTextLinkMolecule into its model by converting the image and
 * the nested eyebrow-headline-body-link molecule. It then passes the nested headline and body
 * label models to ViewHelper.assignHeroFromLabelAtomModels. That call must follow the nested
 * conversion, since it reads the models the conversion has just produced.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ImageAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.ListLeftVariableIconAllTextLinkMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListLeftVariableIconAllTextLinkMolecule
import com.cybemex.hss.myverizon.atomic.views.ViewHelper

/**
 * Convert between @link{ListLeftVariableIconAllTextLinkMolecule} to @link{ListLeftVariableIconAllTextLinkMoleculeModel}
 **/
open class ListLeftVariableIconAllTextLinkMoleculeConverter : BaseAtomicConverter<ListLeftVariableIconAllTextLinkMolecule, ListLeftVariableIconAllTextLinkMoleculeModel>() {

    override fun getModel(): ListLeftVariableIconAllTextLinkMoleculeModel {
        return ListLeftVariableIconAllTextLinkMoleculeModel()
    }

    override fun convert(transferObject: ListLeftVariableIconAllTextLinkMolecule?): ListLeftVariableIconAllTextLinkMoleculeModel {
        val atomicModel = super.convert(transferObject)

        if (transferObject != null) {

            atomicModel.image = ImageAtomConverter().convert(transferObject.image)
            atomicModel.eyebrowHeadlineBodyLinkMoleculeModel = EyebrowHeadlineBodyLinkMoleculeConverter().convert(transferObject.eyebrowHeadlineBodyLinkMolecule)
            // Either argument is null when the nested model or that label is missing; the eyebrow
            // and link are not passed.
            ViewHelper.assignHeroFromLabelAtomModels(atomicModel.eyebrowHeadlineBodyLinkMoleculeModel?.headline,atomicModel.eyebrowHeadlineBodyLinkMoleculeModel?.body)
        }
        return atomicModel
    }
}

/*
 * Builds a list-row model holding a badge count, a left image and a nested eyebrow, headline, body
 * and link block, with each part converted by its own converter. After the nested block is
 * converted, its headline and body models are handed to the view helper's hero assignment.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ImageAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.EyebrowHeadlineBodyLinkMoleculeConverter
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ListLeftVariableImageAllBadgeMoleculeModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.ListLeftVariableImageAllBadgeMolecule

open class ListLeftVariableImageAllBadgeMoleculeConverter : BaseAtomicConverter<ListLeftVariableImageAllBadgeMolecule, ListLeftVariableImageAllBadgeMoleculeModel>() {

    override fun convert(transferObject: ListLeftVariableImageAllBadgeMolecule?): ListLeftVariableImageAllBadgeMoleculeModel {
        return super.convert(transferObject).apply {
            transferObject?.let {
                badgeCount = it.badgeCount
                image = ImageAtomConverter().convert(it.image)
                eyebrowHeadlineBodyLinkMoleculeModel = EyebrowHeadlineBodyLinkMoleculeConverter().convert(transferObject.eyebrowHeadlineBodyLinkMolecule)
                // Must run after the assignment above because it reads the freshly converted
                // block; either argument is null when the block or that label is missing.
                ViewHelper.assignHeroFromLabelAtomModels(eyebrowHeadlineBodyLinkMoleculeModel?.headline,
                        eyebrowHeadlineBodyLinkMoleculeModel?.body)
            }
        }
    }

    override fun getModel() = ListLeftVariableImageAllBadgeMoleculeModel()

}

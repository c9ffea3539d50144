/*
 * Converts a ListLeftVariableIconWithRightCaretAllTxtLnkMolecule into its model. The image, the
 * nested eyebrow-headline-body-link molecule and the right label are converted first.
 * ViewHelper.assignHeroFromLabelAtomModels then receives a set of label models chosen by whether
 * the nested headline has text. The right label must be converted before that choice, because both
 * branches pass it.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ImageAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.ListLeftVariableIconWithRightCaretAllTxtLnkMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListLeftVariableIconWithRightCaretAllTxtLnkMolecule
import com.cybemex.hss.myverizon.atomic.views.ViewHelper

/**
 * Convert between @link{ListLeftVariableIconWithRightCaretAllTxtLnkMolecule} to @link{ListLeftVariableIconWithRightCaretAllTxtLnkMoleculeModel}
 **/
open class ListLeftVariableIconWithRightCaretAllTxtLnkMoleculeConverter : BaseAtomicConverter<ListLeftVariableIconWithRightCaretAllTxtLnkMolecule, ListLeftVariableIconWithRightCaretAllTxtLnkMoleculeModel>() {
    override fun getModel(): ListLeftVariableIconWithRightCaretAllTxtLnkMoleculeModel {
        return ListLeftVariableIconWithRightCaretAllTxtLnkMoleculeModel()
    }

    override fun convert(transferObject: ListLeftVariableIconWithRightCaretAllTxtLnkMolecule?): ListLeftVariableIconWithRightCaretAllTxtLnkMoleculeModel {
        val atomicModel = super.convert(transferObject)

        if (transferObject != null) {
            atomicModel.image = ImageAtomConverter().convert(transferObject.image)
            // The transfer object's field is named eyebrowHeadlineBodyLnk, while the model's field
            // is eyebrowHeadlineBodyLinkMoleculeModel.
            atomicModel.eyebrowHeadlineBodyLinkMoleculeModel = EyebrowHeadlineBodyLinkMoleculeConverter().convert(transferObject.eyebrowHeadlineBodyLnk)
            atomicModel.rightLabel = LabelAtomConverter().convert(transferObject.rightLabel)
            // Takes the first branch only when the nested model, its headline and that headline's
            // text are all non-null; the !! are evaluated only after the headline null check on
            // the left of &&.
            if (atomicModel.eyebrowHeadlineBodyLinkMoleculeModel?.headline != null && atomicModel.eyebrowHeadlineBodyLinkMoleculeModel!!.headline!!.text != null)
            {   //Hero for headline, body and right label
                ViewHelper.assignHeroFromLabelAtomModels(atomicModel.eyebrowHeadlineBodyLinkMoleculeModel?.headline,atomicModel.eyebrowHeadlineBodyLinkMoleculeModel?.body,atomicModel.rightLabel)
            }else{
                // With the headline missing or without text, the right label moves to first
                // position and the headline is left out; e.g. headline text null gives the
                // arguments (rightLabel, body).
                ViewHelper.assignHeroFromLabelAtomModels(atomicModel.rightLabel,atomicModel.eyebrowHeadlineBodyLinkMoleculeModel?.body)
            }



        }
        return atomicModel
    }
}

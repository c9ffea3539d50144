/*
 * Converts the right-caret list item and then picks which label models ViewHelper uses for hero
 * assignment. The text block comes from EyebrowHeadlineBodyLinkMoleculeConverter and the right
 * label from LabelAtomConverter. Both must be assigned before the when block, because the choice
 * reads the converted models.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.ListRightVariableRightCaretAllTextAndLinksMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListRightVariableRightCaretAllTextAndLinksMolecule
import com.cybemex.hss.myverizon.atomic.views.ViewHelper

class ListRightVariableRightCaretAllTextAndLinksMoleculeConverter :
    BaseAtomicConverter<ListRightVariableRightCaretAllTextAndLinksMolecule, ListRightVariableRightCaretAllTextAndLinksMoleculeModel>() {

    override fun getModel(): ListRightVariableRightCaretAllTextAndLinksMoleculeModel =
        ListRightVariableRightCaretAllTextAndLinksMoleculeModel()

    override fun convert(transferObject: ListRightVariableRightCaretAllTextAndLinksMolecule?): ListRightVariableRightCaretAllTextAndLinksMoleculeModel {
        val modelObject = super.convert(transferObject)
        transferObject?.let {
            modelObject.rightLabel = LabelAtomConverter().convert(it.rightLabel)
            modelObject.eyebrowHeadlineBodyLinkText =
                EyebrowHeadlineBodyLinkMoleculeConverter()
                    .convert(it.eyebrowHeadlineBodyLinkText)
            // If the converted headline exists and has non-null text, the headline, body and right
            // label are passed in that order. Otherwise, for example when the headline is missing
            // or its text is null, the right label goes first and the body follows, and the
            // headline is left out.
            when {
                modelObject.eyebrowHeadlineBodyLinkText?.headline != null &&
                        modelObject.eyebrowHeadlineBodyLinkText?.headline!!.text != null ->
                    ViewHelper.assignHeroFromLabelAtomModels(
                        modelObject.eyebrowHeadlineBodyLinkText?.headline,
                        modelObject.eyebrowHeadlineBodyLinkText?.body,
                        modelObject.rightLabel
                    )

                else -> ViewHelper.assignHeroFromLabelAtomModels(
                    modelObject.rightLabel,
                    modelObject.eyebrowHeadlineBodyLinkText?.body
                )
            }
        }
        return modelObject
    }

}

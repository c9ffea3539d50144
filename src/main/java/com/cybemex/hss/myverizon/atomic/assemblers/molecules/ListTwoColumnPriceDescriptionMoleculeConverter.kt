/*
 * Converts a ListTwoColumnPriceDescriptionMolecule into its model in three ordered steps. First it
 * converts the four labels (left headline and body, right label and sub-label). Then it passes all
 * four to ViewHelper.assignHeroFromLabelAtomModels. Last, it applies the default strike-through
 * style to the right sub-label. A null input skips all three steps and returns the model from the
 * base convert.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.ListTwoColumnPriceDescriptionMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListTwoColumnPriceDescriptionMolecule
import com.cybemex.hss.myverizon.atomic.utils.applyDefaultStrikeThroughStyle
import com.cybemex.hss.myverizon.atomic.views.ViewHelper

class ListTwoColumnPriceDescriptionMoleculeConverter :
    BaseAtomicConverter<ListTwoColumnPriceDescriptionMolecule, ListTwoColumnPriceDescriptionMoleculeModel>() {

    override fun getModel(): ListTwoColumnPriceDescriptionMoleculeModel =
        ListTwoColumnPriceDescriptionMoleculeModel()

    override fun convert(to: ListTwoColumnPriceDescriptionMolecule?): ListTwoColumnPriceDescriptionMoleculeModel {
        return super.convert(to).also { model ->
            to?.let {
                model.apply {
                    this.leftHeadLineLabel =
                        LabelAtomConverter().convert(to.leftHeadLine)
                    this.leftBodyLabel =
                        LabelAtomConverter().convert(to.leftBody)
                    this.rightLabel =
                        LabelAtomConverter().convert(to.rightLabel)
                    this.rightSubLabel =
                        LabelAtomConverter().convert(to.rightSubLabel)
                    // Runs only after all four labels are assigned, so it receives the newly
                    // converted models rather than whatever the model held before.
                    ViewHelper.assignHeroFromLabelAtomModels(
                        leftHeadLineLabel,
                        leftBodyLabel,
                        rightLabel,
                        rightSubLabel
                    )
                    // The safe call skips styling when no sub-label was converted. Because styling
                    // comes after the hero step, that step sees the label before the
                    // strike-through is applied.
                    this.rightSubLabel?.apply {
                        applyDefaultStrikeThroughStyle()
                    }
                }
            }
        }
    }
}

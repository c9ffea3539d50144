/*
 * Builds the thin progress-bar list item model from its transfer object. After the base converter
 * creates the model, each child atom is converted on its own: two left labels, the right label,
 * the progress bar and the right line. Only then are the three label models handed to ViewHelper
 * to settle hero assignment.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LineAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ProgressBarAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.ListProgressBarThinMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListProgressBarThinMolecule
import com.cybemex.hss.myverizon.atomic.views.ViewHelper

class ListProgressBarThinMoleculeConverter :
    BaseAtomicConverter<ListProgressBarThinMolecule, ListProgressBarThinMoleculeModel>() {

    override fun getModel(): ListProgressBarThinMoleculeModel = ListProgressBarThinMoleculeModel()

    override fun convert(transferObject: ListProgressBarThinMolecule?): ListProgressBarThinMoleculeModel {
        val modelObject = super.convert(transferObject)
        transferObject?.let {
            modelObject.leftBody = LabelAtomConverter().convert(it.leftBody)
            modelObject.leftHeadline = LabelAtomConverter().convert(it.leftHeadline)
            modelObject.progressBar =
                ProgressBarAtomConverter().convert(it.progressBar)
            modelObject.rightLabel = LabelAtomConverter().convert(it.rightLabel)
            modelObject.rightBar = LineAtomConverter().convert(it.rightBar)

            // Runs after the three label assignments because it works on the converted models, not
            // the transfer object; moving it earlier would pass models that are not yet set.
            ViewHelper.assignHeroFromLabelAtomModels(
                modelObject.leftHeadline,
                modelObject.leftBody,
                modelObject.rightLabel
            )
        }
        return modelObject
    }

}

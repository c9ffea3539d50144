/*
 * Turns the network transfer object for a list row into its view model; the row has a left image,
 * a headline-and-body block and a right label. The base converter's result is filled in one child
 * at a time, and each part goes to its own converter, created fresh for the call. When the
 * incoming headline-and-body block has no style, the model's copy gets the ITEM style. Last,
 * ViewHelper picks one label as the hero, and which label it gets depends on whether the converted
 * headline has text.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ImageAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.HeadLineBodyStyle
import com.cybemex.hss.myverizon.atomic.models.molecules.ListLeftVariableIconWithRightCaretBodyTextMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListLeftVariableIconWithRightCaretBodyTextMolecule
import com.cybemex.hss.myverizon.atomic.views.ViewHelper

/**
 * Assembler for [ListLeftVariableIconWithRightCaretBodyTextMolecule].
 */
open class ListLeftVariableIconWithRightCaretBodyTextMoleculeConverter : BaseAtomicConverter<ListLeftVariableIconWithRightCaretBodyTextMolecule, ListLeftVariableIconWithRightCaretBodyTextMoleculeModel>() {
    override fun convert(transferObject: ListLeftVariableIconWithRightCaretBodyTextMolecule?): ListLeftVariableIconWithRightCaretBodyTextMoleculeModel {
        val moleculeModel = super.convert(transferObject)
        transferObject?.let {
            moleculeModel.image = ImageAtomConverter().convert(transferObject.image)
            moleculeModel.headlineBody = HeadlineBodyMoleculeConverter().convert(transferObject.headlineBody)
            // The style test reads the transfer object, not the converted model. It dereferences
            // transferObject.headlineBody without a safe call, so that field must be non-null
            // here.
            if (null == transferObject.headlineBody.style) {
                moleculeModel.headlineBody?.style = HeadLineBodyStyle.ITEM.toString()
            }
            moleculeModel.rightLabel = LabelAtomConverter().convert(transferObject.rightLabel)
            // The headline is the hero when it has text; otherwise the right label is.
            if (null != moleculeModel.headlineBody?.headline && null != moleculeModel.headlineBody?.headline?.text) {
                // Order of arguments matters: the headline comes first, then the body and the
                // right label. The else branch passes no headline at all.
                ViewHelper.assignHeroFromLabelAtomModels(moleculeModel.headlineBody?.headline, moleculeModel.headlineBody?.body, moleculeModel.rightLabel)
            } else {
                ViewHelper.assignHeroFromLabelAtomModels(moleculeModel.rightLabel, moleculeModel.headlineBody?.body)
            }
        }
        return moleculeModel
    }

    override fun getModel(): ListLeftVariableIconWithRightCaretBodyTextMoleculeModel {
        return ListLeftVariableIconWithRightCaretBodyTextMoleculeModel()
    }
}

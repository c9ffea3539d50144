/*
 * Converts a LockupsPlanSMLXLMolecule into its model and fills in styling the input left out.
 * After each label is converted, a default font style is set, or for the plan label a font name
 * and size, but only where the converted value is null. A null input returns the base model
 * unfilled.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.FontStyle
import com.cybemex.hss.myverizon.atomic.models.molecules.LockupsPlanSMLXLMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.LockupsPlanSMLXLMolecule

class LockupsPlanSMLXLMoleculeConverter :
    BaseAtomicConverter<LockupsPlanSMLXLMolecule, LockupsPlanSMLXLMoleculeModel>() {

    override fun getModel(): LockupsPlanSMLXLMoleculeModel =
        LockupsPlanSMLXLMoleculeModel()

    override fun convert(to: LockupsPlanSMLXLMolecule?): LockupsPlanSMLXLMoleculeModel {
        return super.convert(to).also { model ->
            to?.let {
                model.apply {
                    this.headline = LabelAtomConverter().convert(to.headline)
                    // The safe call keeps a null headline null. A default is written only when a
                    // label exists without a font style, so a style sent by the server is kept;
                    // the same pattern repeats for the sub-headline and body.
                    if (this.headline?.fontStyle == null) {
                        this.headline?.fontStyle = FontStyle.BOLDTITLELARGE.toString()
                    }
                    this.subHeadline = LabelAtomConverter().convert(to.subHeadline)
                    if (this.subHeadline?.fontStyle == null) {
                        this.subHeadline?.fontStyle = FontStyle.REGULARTITLELARGE.toString()
                    }
                    this.body = LabelAtomConverter().convert(to.body)
                    if (this.body?.fontStyle == null) {
                        this.body?.fontStyle = FontStyle.REGULARBODYSMALL.toString()
                    }
                    this.planLabel = LabelAtomConverter().convert(to.planLabel)
                    // The plan label's name and size are checked separately. A label that arrives
                    // with a font name but no size still gets size 96.0f, and a label with a size
                    // but no name still gets the default name.
                    if (this.planLabel?.fontName == null) {
                        this.planLabel?.fontName = "verizonnhgeds-bold"
                    }
                    if (this.planLabel?.fontSize == null) {
                        this.planLabel?.fontSize = 96.0f
                    }
                }
            }
        }
    }
}

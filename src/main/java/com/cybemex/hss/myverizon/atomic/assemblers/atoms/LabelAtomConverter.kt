/*
 * Copies a label transfer object's text, color, font, HTML flag, hero value and accessibility text
 * onto its model. It converts attribute styles through AttributeStyleConverter and normalizes the
 * alignment.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.atoms

import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom

class LabelAtomConverter: BaseAtomicConverter<LabelAtom, LabelAtomModel>() {
    override fun getModel(): LabelAtomModel {
        return LabelAtomModel()
    }

    override fun convert(transferObject: LabelAtom?): LabelAtomModel {
        val model = super.convert(transferObject)
        transferObject?.let {
            model.text = it.text
            model.textColor = it.textColor
            model.accessibilityText = it.accessibilityText
            model.fontName = it.fontName
            model.fontSize = it.fontSize
            model.html = it.html
            model.attributeStyles = AttributeStyleConverter().convert(it.attributeStyles)
            model.fontStyle = it.fontStyle
            (it.textAlignment as String?)?.let { alignment -> model.textAlignment = alignment.uppercase() }
            model.hero = it.hero
        }
        return model
    }

}

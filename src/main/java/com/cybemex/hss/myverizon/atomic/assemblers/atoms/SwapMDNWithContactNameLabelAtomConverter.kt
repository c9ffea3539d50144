/*
 * Converts a SwapMDNLabelAtom into a label model carrying text, colour, font, accessibility, HTML
 * and hero settings, together with the mdn value. The declared model type is
 * SwapMDNLabelAtomModel. getModel builds a SwapMDNWithContactNameLabelAtomModel, which is
 * therefore a subtype of it.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.atoms

import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.SwapMDNLabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.SwapMDNWithContactNameLabelAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.SwapMDNLabelAtom

open class SwapMDNWithContactNameLabelAtomConverter : BaseAtomicConverter<SwapMDNLabelAtom, SwapMDNLabelAtomModel>() {
    override fun convert(transferObject: SwapMDNLabelAtom?): SwapMDNLabelAtomModel {
        val outputModel = super.convert(transferObject)

        if (transferObject != null) {
            outputModel.text = transferObject.text
            outputModel.textColor = transferObject.textColor
            outputModel.accessibilityText = transferObject.accessibilityText
            outputModel.fontName = transferObject.fontName
            outputModel.fontSize = transferObject.fontSize
            outputModel.html = transferObject.html
            // Attribute styles go through AttributeStyleConverter instead of being copied
            // directly.
            outputModel.attributeStyles = AttributeStyleConverter().convert(transferObject.attributeStyles)
            outputModel.fontStyle = transferObject.fontStyle
            // Alignment is upper-cased, so "center" becomes "CENTER". Kotlin's uppercase() uses
            // the invariant locale. Because it is called without a safe call, the transfer field
            // is a non-null string.
            outputModel.textAlignment = transferObject.textAlignment.uppercase()
            outputModel.hero = transferObject.hero
            outputModel.mdn = transferObject.mdn
        }

        return outputModel
    }

    override fun getModel(): SwapMDNWithContactNameLabelAtomModel {
        return SwapMDNWithContactNameLabelAtomModel()
    }
}

/*
 * Extends EditTextAtomConverter, so super.convert fills all the edit-text fields first. This
 * converter then adds the text view's placeholder colour and font style, hidden borders, height,
 * font style, editability and alignment. Unlike the other converters here, the class is final.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.atoms

import com.cybemex.hss.myverizon.atomic.models.atoms.TextViewAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.TextViewAtom

class TextViewAtomConverter<T : TextViewAtom, M : TextViewAtomModel> : EditTextAtomConverter<T, M>() {

    override fun convert(transferObject: T?): M {
        val model = super.convert(transferObject)

        if (transferObject != null) {
            model.placeholderTextColor = transferObject.placeholderTextColor
            model.placeholderFontStyle = transferObject.placeholderFontStyle
            model.hideBorders = transferObject.hideBorders
            model.height = transferObject.height
            model.fontStyle = transferObject.fontStyle
            model.editable = transferObject.editable
            // Alignment is copied as given, not upper-cased as in the swap label converter.
            model.textAlignment = transferObject.textAlignment
        }

        return model
    }

    override fun getModel(): M {
        return TextViewAtomModel() as M
    }
}

/*
 * Extends the button converter, so every button field is handled by ButtonAtomConverter's convert;
 * the image, tint color and image position are then copied across as they are, and a null transfer
 * object returns the plain button result.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ButtonAtomConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ButtonWithImageTextModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.ButtonWithImageTextMolecule

class ButtonWithImageTextMoleculeConverter : ButtonAtomConverter<ButtonWithImageTextMolecule, ButtonWithImageTextModel>() {
    override fun getModel(): ButtonWithImageTextModel {
        return ButtonWithImageTextModel()
    }

    override fun convert(transferObject: ButtonWithImageTextMolecule?): ButtonWithImageTextModel {
        val model = super.convert(transferObject)
        transferObject?.let {
            model.image = it.image
            model.tintColor = it.tintColor
            model.imagePosition = it.imagePosition
        }
        return model
    }
}

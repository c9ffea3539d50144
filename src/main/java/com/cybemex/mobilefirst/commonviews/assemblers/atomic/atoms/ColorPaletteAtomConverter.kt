/*
 * Converts the same ARRadioSwatchAtom transfer object as the AR swatch converter, but into a
 * ColorPaletteAtomModel with fewer fields: no strikethrough, colorId or band. Fields are overlaid
 * on the base converter's result only for a non-null input.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic.atoms

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ActionConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.ColorPaletteAtomModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.atoms.ARRadioSwatchAtom

open class ColorPaletteAtomConverter : BaseAtomicConverter<ARRadioSwatchAtom, ColorPaletteAtomModel>() {

    override fun getModel() = ColorPaletteAtomModel()

    override fun convert(tos: ARRadioSwatchAtom?): ColorPaletteAtomModel {
        val model = super.convert(tos)
        tos?.let {
            // An existing moleculeName is kept, and colorPalette is only the fallback.
            if (model.moleculeName == null) model.moleculeName = "colorPalette"
            model.color = tos.color
            model.text = tos.text
            model.selected = tos.selected
            model.enabled = tos.enabled
            model.fieldValue = tos.fieldValue
            model.actionModel = ActionConverter().convertNullableAction(it.action)
            model.modelUrl = tos.modelUrl
        }
        return model
    }
}

/*
 * Builds a color palette model: each swatch is converted in order by ColorPaletteAtomConverter,
 * the selected swatch's index becomes the initial value, and the field key and form group are
 * copied, with the group defaulting to FormGroup.default.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.FormGroup
import com.cybemex.mobilefirst.commonviews.assemblers.atomic.atoms.ColorPaletteAtomConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.ColorPaletteAtomModel
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ColorPaletteMoleculeModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.ColorPaletteMolecule

open class ColorPaletteMoleculeConverter: BaseAtomicConverter<ColorPaletteMolecule, ColorPaletteMoleculeModel>() {
    override fun getModel(): ColorPaletteMoleculeModel {
        return ColorPaletteMoleculeModel()
    }

    override fun convert(transferObject: ColorPaletteMolecule?): ColorPaletteMoleculeModel {
        val model = super.convert(transferObject)
        transferObject?.let { it ->
            val swatches = ArrayList<ColorPaletteAtomModel>()
            // swatches is iterated without a null check. When several swatches are selected the
            // last one wins, e.g. flags true, false, true give initialValue 2; with none selected,
            // initialValue keeps the base converter's value.
            it.swatches.forEachIndexed { i, atom ->
                if (atom.selected) {
                    model.initialValue = i
                }
                swatches.add(ColorPaletteAtomConverter().convert(atom))
            }
            model.swatches = swatches

            model.fieldKey = it.fieldKey
            model.groupName = it.groupName ?: FormGroup.default.toString()
        }
        return model
    }
}

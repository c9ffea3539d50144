/*
 * Builds a radio swatch group model: each swatch is converted in order by
 * ARRadioSwatchAtomConverter, the selected swatch's index becomes the initial value, and the form
 * settings are copied across.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.FormGroup
import com.cybemex.mobilefirst.commonviews.assemblers.atomic.atoms.ARRadioSwatchAtomConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.ARRadioSwatchAtomModel
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ARRadioSwatchesMoleculeModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.ARRadioSwatchesMolecule

open class ARRadioSwatchesMoleculeConverter: BaseAtomicConverter<ARRadioSwatchesMolecule, ARRadioSwatchesMoleculeModel>() {
    override fun getModel(): ARRadioSwatchesMoleculeModel {
        return ARRadioSwatchesMoleculeModel()
    }

    override fun convert(transferObject: ARRadioSwatchesMolecule?): ARRadioSwatchesMoleculeModel {
        val model = super.convert(transferObject)
        transferObject?.let { it ->
            val swatches = ArrayList<ARRadioSwatchAtomModel>()
            // A null swatch list gives an empty list. When several swatches are selected the last
            // one wins, e.g. flags false, true, true give initialValue 2; with none selected,
            // initialValue keeps the value the base converter left.
            it.swatches?.forEachIndexed { i, atom ->
                if (atom.selected) {
                    model.initialValue = i
                }
                swatches.add(ARRadioSwatchAtomConverter().convert(atom))
            }
            model.swatches = swatches
            model.fieldKey = it.fieldKey
            // A missing mode becomes "flex" and a missing groupName becomes the string of
            // FormGroup.default.
            model.mode = it.mode ?: "flex"
            model.groupName = it.groupName ?: FormGroup.default.toString()
        }
        return model
    }
}

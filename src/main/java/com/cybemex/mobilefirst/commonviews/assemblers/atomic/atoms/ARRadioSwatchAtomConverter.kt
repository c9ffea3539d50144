/*
 * Turns an ARRadioSwatchAtom transfer object into an ARRadioSwatchAtomModel. convert first takes
 * the model from the base converter's convert. Only when the input is non-null does it copy the
 * swatch fields across and hand the action and band to their own converters. A null input returns
 * the base result unchanged.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic.atoms

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ActionConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.RadioBoxesMoleculeConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.ARRadioSwatchAtomModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.atoms.ARRadioSwatchAtom

open class ARRadioSwatchAtomConverter : BaseAtomicConverter<ARRadioSwatchAtom, ARRadioSwatchAtomModel>() {

    override fun getModel() = ARRadioSwatchAtomModel()

    override fun convert(tos: ARRadioSwatchAtom?): ARRadioSwatchAtomModel {
        val model = super.convert(tos)
        tos?.let {
            // A moleculeName already set on the model is kept, so the swatch name is only a
            // fallback for a null one.
            if (model.moleculeName == null) model.moleculeName = "arRadioSwatches"
            model.color = tos.color
            model.text = tos.text
            model.selected = tos.selected
            model.enabled = tos.enabled
            model.strikethrough = tos.strikethrough
            model.fieldValue = tos.fieldValue
            model.modelUrl = tos.modelUrl
            model.colorId = tos.colorId
            model.actionModel = ActionConverter().convertNullableAction(it.action)
            model.band = RadioBoxesMoleculeConverter().convert(tos.band)
        }
        return model
    }
}

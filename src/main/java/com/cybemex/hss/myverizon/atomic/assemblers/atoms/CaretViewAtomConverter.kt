/*
 * Copies a caret view transfer object's stroke colors, line width, inversion, visibility, opacity
 * and size onto the model produced by the base converter.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.atoms

import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.CaretViewAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.CaretViewAtom

class CaretViewAtomConverter: BaseAtomicConverter<CaretViewAtom, CaretViewAtomModel>() {
    override fun getModel(): CaretViewAtomModel {
        return CaretViewAtomModel()
    }

    override fun convert(transferObject: CaretViewAtom?): CaretViewAtomModel {
        val model = super.convert(transferObject)
        // With a null transfer object no field is set, so the model keeps whatever the base
        // converter gave it.
        transferObject?.let {
            model.strokeColor = it.strokeColor
            model.strokeColorInverted = it.strokeColorInverted
            model.lineWidth = it.lineWidth
            model.inverted = it.inverted
            model.isHidden = it.isHidden
            model.isOpaque = it.isOpaque
            model.size = it.size
        }
        return model
    }
}

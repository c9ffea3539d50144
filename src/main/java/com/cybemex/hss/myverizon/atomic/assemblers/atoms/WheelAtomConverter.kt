/*
 * Turns a WheelAtom transfer object into a WheelAtomModel. The base converter first builds the
 * model and fills the molecule name and common layout properties, and then the wheel-specific
 * values are copied across.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.atoms

import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.WheelAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.WheelAtom

class WheelAtomConverter : BaseAtomicConverter<WheelAtom, WheelAtomModel>() {

    override fun convert(transferObject: WheelAtom?): WheelAtomModel {

        val atom = super.convert(transferObject)

        transferObject?.let { atomObject->
            atom.style = atomObject.style
            atom.size = atomObject.size
            atom.isClockwise = atomObject.isClockwise
            atom.diameter = atomObject.diameter
            atom.lineWidth = atomObject.lineWidth
            atom.duration = atomObject.duration

            // Colors are copied into a new list, so the model does not share the transfer object's
            // list. When colors is null, the model keeps its own default.
            atomObject.colors?.apply {
                val colors = ArrayList<String>()
                for(color in this)
                    colors.add(color)
                atom.colors = colors
            }
        }
        return atom
    }

    override fun getModel(): WheelAtomModel {
       return WheelAtomModel()
    }
}

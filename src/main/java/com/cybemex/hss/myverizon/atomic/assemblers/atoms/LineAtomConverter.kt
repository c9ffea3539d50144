/*
 * Copies a line transfer object's type onto its model and stores its frequency in upper case.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.atoms

import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.LineAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LineAtom

class LineAtomConverter: BaseAtomicConverter<LineAtom, LineAtomModel>() {
    override fun getModel(): LineAtomModel {
        return LineAtomModel()
    }

    override fun convert(transferObject: LineAtom?): LineAtomModel {
        val model = super.convert(transferObject)
        transferObject?.let {
            model.type = it.type
            (it.frequency as String?)?.let { frequency -> model.frequency = frequency.uppercase() }
        }
        return model
    }

}

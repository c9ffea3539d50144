/*
 * Builds an ArrowAtomModel from an ArrowAtom by taking the base converter's model and, when the
 * input is not null, copying color and line width, with the source's degrees going into the
 * model's degree field.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.atoms

import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.ArrowAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ArrowAtom

open class ArrowAtomConverter : BaseAtomicConverter<ArrowAtom, ArrowAtomModel>() {
    override fun convert(transferObject: ArrowAtom?): ArrowAtomModel {
        val arrowAtomModel = super.convert(transferObject)
        transferObject?.let {
            arrowAtomModel.color = it.color
            arrowAtomModel.degree = it.degrees
            arrowAtomModel.lineWidth = it.lineWidth
        }
        return arrowAtomModel
    }

    override fun getModel(): ArrowAtomModel {
        return ArrowAtomModel()
    }
}

/*
 * Maps a ProgressBarAtom onto a ProgressBarAtomModel. The base converter's convert produces the
 * model, and then color, percent, rounded corners and thickness are copied over unchanged. A null
 * input skips the copying and returns the base result as it is.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.atoms

import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.ProgressBarAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ProgressBarAtom

open class ProgressBarAtomConverter : BaseAtomicConverter<ProgressBarAtom, ProgressBarAtomModel>() {
    override fun convert(transferObject: ProgressBarAtom?): ProgressBarAtomModel {
        val outputModel = super.convert(transferObject)

        if (transferObject != null) {
            outputModel.color = transferObject.color
            outputModel.percent = transferObject.percent
            outputModel.roundedCorners = transferObject.roundedCorners
            outputModel.thickness = transferObject.thickness
        }

        return outputModel
    }

    /**
     * Returns a new, empty model on every call.
     */
    override fun getModel(): ProgressBarAtomModel {
        return ProgressBarAtomModel()
    }
}

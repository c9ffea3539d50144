/*
 * Maps a CircleProgressBarAtom onto a CircleProgressBarAtomModel by overlaying fields on the base
 * converter's result. Most fields are assigned even for a null input, so they become null in that
 * case. isClockwise is copied only when the input exists.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic.atoms

import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.CircleProgressBarAtomModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.atoms.CircleProgressBarAtom

class CircleProgressBarAtomConverter : BaseAtomicConverter<CircleProgressBarAtom, CircleProgressBarAtomModel>() {

    override fun getModel() = CircleProgressBarAtomModel()

    override fun convert(tos: CircleProgressBarAtom?): CircleProgressBarAtomModel {
        val model = super.convert(tos)
        model.style = tos?.style
        model.size = tos?.size
        model.diameter = tos?.diameter
        model.lineWidth = tos?.lineWidth
        val colors = ArrayList<String>()
        tos?.let {
            model.isClockwise = it.isClockwise
        }
        model.duration = tos?.duration ?: null
        // Null entries in the color list are skipped
        tos?.colors?.forEach {
            if (it != null) colors.add(it)
        }
        // colors is always a new list, and it is empty when the input or its color list is null.
        model.colors = colors
        return model
    }
}

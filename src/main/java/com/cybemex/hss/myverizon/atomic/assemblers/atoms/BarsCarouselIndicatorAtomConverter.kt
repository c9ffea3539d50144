/*
 * Adds one field to the shared carousel indicator conversion: super.convert fills the common
 * indicator settings, then the current indicator color is copied when the input is not null.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.atoms

import com.cybemex.hss.myverizon.atomic.models.atoms.BarsCarouselIndicatorAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.BarsCarouselIndicatorAtom

open class BarsCarouselIndicatorAtomConverter: BaseCarouselIndicatorAtomConverter<BarsCarouselIndicatorAtom, BarsCarouselIndicatorAtomModel>() {
    override fun convert(transferObject: BarsCarouselIndicatorAtom?): BarsCarouselIndicatorAtomModel {
        val barsCarouselIndicatorAtomModel = super.convert(transferObject)
        transferObject?.let {
            barsCarouselIndicatorAtomModel.currentIndicatorColor = it.currentIndicatorColor
        }
        return barsCarouselIndicatorAtomModel
    }

    /**
     * Must return the bars model type; the inherited getModel would hand back a plain
     * BaseCarouselIndicatorAtomModel.
     */
    override fun getModel(): BarsCarouselIndicatorAtomModel {
        return BarsCarouselIndicatorAtomModel()
    }
}

/*
 * Shared conversion for carousel indicator atoms, generic over transfer type T and model type M so
 * subclasses can reuse it. convert lets the base converter produce the model, then copies the
 * common indicator settings such as colors, current index, enabled state and position. Subclasses
 * call super.convert and add their own fields afterwards.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.atoms

import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.BaseCarouselIndicatorAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.BaseCarouselIndicatorAtom

open class BaseCarouselIndicatorAtomConverter<T: BaseCarouselIndicatorAtom, M: BaseCarouselIndicatorAtomModel> : BaseAtomicConverter<T, M>() {
    override fun getModel(): M {
        // M is erased at runtime, so this cast is unchecked; a subclass with a narrower M has to
        // override getModel with its own model type.
        return BaseCarouselIndicatorAtomModel() as M
    }

    override fun convert(transferObject: T?): M {
        val baseCarouselIndicatorAtomModel = super.convert(transferObject)
        transferObject?.let {
            baseCarouselIndicatorAtomModel.indicatorColor = it.indicatorColor
            baseCarouselIndicatorAtomModel.disabledIndicatorColor = it.disabledIndicatorColor
            baseCarouselIndicatorAtomModel.hidesForSinglePage = it.hidesForSinglePage
            baseCarouselIndicatorAtomModel.currentIndex = it.currentIndex
            baseCarouselIndicatorAtomModel.animated = it.animated
            baseCarouselIndicatorAtomModel.accessibilityHasSlidesInsteadOfPage = it.accessibilityHasSlidesInsteadOfPage
            baseCarouselIndicatorAtomModel.enabled = it.enabled
            baseCarouselIndicatorAtomModel.position = it.position
            baseCarouselIndicatorAtomModel.alwaysSendAction = it.alwaysSendAction
        }
        return baseCarouselIndicatorAtomModel as M
    }
}

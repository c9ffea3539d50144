/*
 * Describes a styled indicator for a RecyclerView carousel: it receives the item count, attaches
 * to the carousel and marks an active position, which may be null.
 */
package com.cybemex.hss.myverizon.atomic.utils

import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.models.atoms.BaseCarouselIndicatorAtomModel
import com.cybemex.hss.myverizon.atomic.views.StyleApplier

interface CarouselIndicator :
    StyleApplier<BaseCarouselIndicatorAtomModel> {
    fun setItemCount(size: Int)
    fun attachToParent(carousel: RecyclerView)
    fun setActivePosition(position: Int?)
}

/*
 * Customises horizontal snapping of a RecyclerView carousel so the settled item lines up with the
 * start of the list or, for TRAILING, with its end. findSnapView picks the target item for
 * horizontal LinearLayoutManagers, and calculateDistanceToFinalSnap turns it into a scroll
 * distance; the vertical distance is always zero. One horizontal OrientationHelper is created
 * lazily and then reused.
 */
package com.cybemex.hss.myverizon.atomic.utils

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.models.Alignment
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.LinearSnapHelper

class CarouselSnapHelper(
    val alignment: Alignment = Alignment.LEADING
) : LinearSnapHelper() {
    /**
     * Cached by getHelper from the first layout manager it is given and never rebuilt, so it stays
     * bound to that manager.
     */
    private var helper: OrientationHelper? = null

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        // Index 0 holds the x distance and index 1 the y distance, which is left at 0.
        val out = IntArray(2)

        out[0] = if (layoutManager.canScrollHorizontally()) {
            calculateOffset(targetView, getHelper(layoutManager)!!)
        } else {
            0
        }
        return out
    }


    private fun calculateOffset(view: View, helper: OrientationHelper): Int {
        // For TRAILING, the leading offset is reduced by the space left beside the view. For
        // example, with totalSpace = 1000 and a width of 300, the offset is 700 less than for LEADING.
        return if (alignment == Alignment.TRAILING) {
            val remainingSpace = helper.totalSpace - view.measuredWidth
            (helper.getDecoratedStart(view) - helper.startAfterPadding) - remainingSpace
        } else {
            helper.getDecoratedStart(view) - helper.startAfterPadding
        }
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        return if (layoutManager is LinearLayoutManager && layoutManager.canScrollHorizontally()) {
            findSnapViewInLinearLayout(layoutManager, getHelper(layoutManager))
        } else {
            super.findSnapView(layoutManager)
        }
    }

    // Snaps to the first visible item if at least half of it is shown, otherwise to the next one.
    private fun findSnapViewInLinearLayout(layoutManager: RecyclerView.LayoutManager, helper: OrientationHelper?): View? {
        if (layoutManager is LinearLayoutManager) {
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val isLastItem = layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1
            // No snap target when nothing is visible or the last item is fully shown, so scrolling
            // can rest at the end of the list.
            if (firstVisibleItemPosition == RecyclerView.NO_POSITION || isLastItem){
                return null
            }
            val firstVisibleItemView = layoutManager.findViewByPosition(firstVisibleItemPosition)
            // For example, with a decorated width of 300, an end at 160 keeps the first item (160
            // >= 150), while an end at 100 moves the snap to the next position.
            return if (helper!!.getDecoratedEnd(firstVisibleItemView) >= helper.getDecoratedMeasurement(firstVisibleItemView) / 2 && helper.getDecoratedEnd(
                    firstVisibleItemView
                ) > 0
            ) {
                firstVisibleItemView
            } else {
                if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) {
                    return  null
                }
                layoutManager.findViewByPosition(firstVisibleItemPosition + 1)
            }
        }
        return super.findSnapView(layoutManager)
    }


    private fun getHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper? {
        if (helper == null) {
            helper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return helper
    }
}

/*
 * Pushes the last adapter item of a LinearLayoutManager list down with a top offset so it sits at
 * the bottom of the RecyclerView when the content is shorter than the list. getItemOffsets acts
 * only for the last item, and computeStickyOffset turns the height measured by computeFooterOffset
 * into that offset. The offset is cached until the item count or list height changes, and in some
 * cases a RefreshAdapterRunnable is posted instead to rebind after layout.
 */
package com.cybemex.hss.myverizon.atomic.views.itemdecorations

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.utils.Utils

open class StickyFooterItemDecoration(private val isFooter: Boolean = true) : RecyclerView.ItemDecoration() {

    private var lastItemCount = 0
    private var lastParentHeight = 0
    private var stickyOffset = 0
    private var offsetApplied = false
    private var needsMeasure = true

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val totalItemCount = parent.adapter?.itemCount ?: 0
        needsMeasure = needsMeasure && view.height != 0
        if (!isLastItem(parent, view, totalItemCount)) return

        val firstCompletelyVisibleItemPosition = (parent.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        val lastCompletelyVisibleItemPosition = (parent.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        // A changed item count or list height drops the cached offset so it is measured again.
        if ((view.height == 0 && state.didStructureChange()) || lastItemCount != totalItemCount || lastParentHeight != parent.height) {
            // This branch is also taken on the first pass for the last item, since lastItemCount
            // and lastParentHeight start at 0.
            needsMeasure = true
            lastItemCount = totalItemCount
            lastParentHeight = parent.height
            offsetApplied = false
            // When neither end is completely visible, computeFooterOffset returns the list height,
            // so the offset computes and caches as 0. Otherwise outRect is left as is and a rebind
            // is posted, so the next layout measures again.
            if (firstCompletelyVisibleItemPosition != 0 && lastCompletelyVisibleItemPosition != totalItemCount - 1) {
                outRect.set(0, computeStickyOffset(parent, view, totalItemCount), 0, 0)
            } else {
                // rebind the adapter once the current layout pass is done
                view.post(RefreshAdapterRunnable(parent))
            }
        } else if (offsetApplied) {
            // The cached offset is reused while the item count and list height stay the same.
            outRect.set(0, stickyOffset, 0, 0)
        } else {
            outRect.set(0, computeStickyOffset(parent, view, totalItemCount), 0, 0)
        }
        lastItemCount = totalItemCount
    }

    private fun computeStickyOffset(view: RecyclerView, lastChild: View, totalItemCount: Int): Int {
        // A negative measure returns 0 without caching, so later passes take the recompute branch.
        if (computeFooterOffset(view, lastChild) < 0) {
            return 0
        }
        // Example: list height 1000, list top at window y 100, last visible item at window y 600,
        // footer 150 tall, isFooter true. The measure is 600 + 150 - 100 + 0 = 650, so the offset
        // is 350 and the footer's bottom meets the list's bottom.
        val stickyOffset = view.height - computeFooterOffset(view, lastChild)
        if (stickyOffset <= 0) {
            offsetApplied = true
            this.stickyOffset = 0
            return 0
        }
        offsetApplied = true
        this.stickyOffset = stickyOffset
        return this.stickyOffset
    }

    private fun computeFooterOffset(view: RecyclerView, lastChild: View): Int {
        val location = IntArray(2)
        val parentLocation = IntArray(2)

        view.getLocationInWindow(parentLocation)
        val firstViewPosition = (view.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        val lastCompletelyVisibleItemPosition = (view.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        val firstCompletelyVisibleItemPosition = (view.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()


        // If no view is found at that position, location stays at zero.
        val lastView = (view.layoutManager as LinearLayoutManager).findViewByPosition(firstViewPosition)
        lastView?.getLocationInWindow(location)

        var actualFooterMargin = when (isFooter) {
            true -> Utils.convertDIPToPixels(view.context, 0f).toInt()
            false -> Utils.convertDIPToPixels(view.context, 32f).toInt()
        }
        return when {
            firstCompletelyVisibleItemPosition != 0 && lastCompletelyVisibleItemPosition != (view.adapter?.itemCount ?: 0) - 1 -> {
               view.height
            }
            else -> {
               location[1] + lastChild.height - parentLocation[1] + actualFooterMargin
            }
        }
    }


    private fun isLastItem(view: RecyclerView, lastChild: View, totalItemCount: Int): Boolean {
        return view.getChildAdapterPosition(lastChild) == totalItemCount - 1
    }

    companion object

}

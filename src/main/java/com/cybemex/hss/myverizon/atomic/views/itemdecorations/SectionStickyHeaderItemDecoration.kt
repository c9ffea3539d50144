package com.cybemex.hss.myverizon.atomic.views.itemdecorations

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the header of the section that owns the topmost visible item over the list, and lets the
 * next section's header push it up as that header scrolls in.
 */
class SectionStickyHeaderItemDecoration(private val listener: SectionStickyHeaderInterface) : RecyclerView.ItemDecoration() {
    private var stickyHeaderHeight = 0

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // Child 0 is the topmost laid-out view; an empty list draws no header.
        val topChild: View? = parent.getChildAt(0)
        topChild?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return
        }

        val headerPosition = listener.getHeaderPositionForItem(topChildPosition)
        if (headerPosition == RecyclerView.NO_POSITION){
            return
        }

        // The header view is created and bound again on every draw. It is never attached to the
        // hierarchy, so it must be measured and laid out by hand before it can draw.
        val currentHeader = createHeaderView(headerPosition, parent)
        measureAndLayoutHeader(parent, currentHeader)

        // The header is laid out at top 0, so its bottom equals its measured height.
        val contactPoint = currentHeader.bottom
        val childInContact = findOverlappingChild(parent, contactPoint, headerPosition)

        // Only a header touching the sticky header's bottom pushes it; ordinary items scroll
        // underneath it.
        if (childInContact != null && listener.isHeader(parent.getChildAdapterPosition(childInContact))) {
            drawPushedHeader(c, currentHeader, childInContact)
            return
        }
        drawHeader(c, currentHeader)
    }

    private fun createHeaderView(headerPosition: Int, parent: RecyclerView): View {
        val header = listener.getHeaderLayout(headerPosition, parent)
        listener.bindHeaderData(header, headerPosition)
        return header
    }

    private fun drawHeader(c: Canvas, header: View) {
        c.apply {
            save()
            translate(0F, 0F)
            header.draw(this)
            restore()
        }
    }

    private fun drawPushedHeader(c: Canvas, header: View, childInContact: View) {
        c.apply {
            save()
            // Example: a header 48 tall and a next header with top 30 gives a translate of -18, so
            // the header's bottom rests on the next header's top.
            translate(0f, (childInContact.top - header.height).toFloat())
            header.draw(this)
            restore()
        }
    }

    /**
     * Scans children top to bottom and returns the first whose span crosses headerBottom, or null.
     */
    private fun findOverlappingChild(parent: RecyclerView, headerBottom: Int, headerPosition: Int): View? {
        var overlappingChild: View? = null
        for (index in 0 until parent.childCount) {
            val currentChild = parent.getChildAt(index)
            val currentPosition = parent.getChildAdapterPosition(currentChild)
            // calculate extra height if we encounter other header on screen
            val currentViewExtraHeight = if (headerPosition != currentPosition && listener.isHeader(currentPosition))
                // Example: with stickyHeaderHeight 48 and an on-screen header 40 tall, that
                // header's bottom is extended by 8.
                stickyHeaderHeight - currentChild.height
            else
                0

            /*
             * the extra height only counts for children whose top is below the parent's top edge
             */
            val currentChildBottom = if (currentChild.top > 0)
                currentChild.bottom + currentViewExtraHeight
            else
                currentChild.bottom

            /*
             * find that child view which overlaps the bottom of the sticky header
             */
            if (currentChildBottom > headerBottom && currentChild.top <= headerBottom) {
                overlappingChild = currentChild
                break
            }
        }
        return overlappingChild
    }

    private fun measureAndLayoutHeader(parent: ViewGroup, header: View) {
        // Width is fixed to the list's width. Height stays unbounded unless the layout params give
        // a fixed size.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        header.measure(ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, header.layoutParams.width), ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, header.layoutParams.height))
        // Cached for findOverlappingChild, which runs next in the same draw.
        stickyHeaderHeight = header.measuredHeight
        header.layout(0, 0, header.measuredWidth, stickyHeaderHeight)
    }

    interface SectionStickyHeaderInterface {

        /**
         * Fetches the position of the header item in the adapter
         * that is used for (represents) item at specified position.
         * @param itemPosition int. Adapter's position of the item for which to do the search of the position of the header item.
         * @return int. Position of the header item in the adapter.
         */
        fun getHeaderPositionForItem(itemPosition: Int): Int

        /**
         * Creates the header View for the header item at specified adapter's position.
         * @param headerPosition int. Position of the header item in the adapter.
         * @param parent the RecyclerView the header is drawn over.
         * @return View. Header View.
         */
        fun getHeaderLayout(headerPosition: Int, parent: ViewGroup): View

        /**
         * Sets up the header View.
         *
         * @param header          Header View to set the data on.
         * @param headerPosition  int. Position of the header item in the adapter.
         */
        fun bindHeaderData(header: View, headerPosition: Int)

        /**
         * Tells whether the item at the given adapter position is a header.
         *
         * @param itemPosition int. Position of any item view in the adapter.
         * @return true, if item view is header view, otherwise false
         */
        fun isHeader(itemPosition: Int): Boolean

    }
}

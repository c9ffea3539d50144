/*
 * Offsets every RecyclerView item except the final one by a spacing measured in dip; the adapter
 * position of the view is compared with the state's item count to find that last item.
 */
package com.cybemex.hss.myverizon.atomic.views.itemdecorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.utils.Utils

open class VerticalItemDecoration(
    private var verticalSpaceHeight:Int,
    private val list:List<DelegateModel>
    ): RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        val position = parent.getChildAdapterPosition(view)
        // Converted from dip with the parent's context on each call and truncated to Int, so a
        // change in density is picked up on the next layout.
        val height :Int = Utils.convertDIPToPixels(parent.context, verticalSpaceHeight).toInt()

        // Every item except the last one gets the spacing on its right side
        if (position != (state.itemCount - 1)){

            outRect.right = height
        }
    }
}

/*
 * Spaces the items of a RecyclerView built from a StackModel, giving each item a top gap and, when
 * the model's common properties enable them, outer margins from StackMarginApplier. Callers set
 * hasHeader and hasFooter after construction. A flagged first or last position gets no offsets,
 * and the outer top and bottom margins move one position inward.
 */
package com.cybemex.hss.myverizon.atomic.views.itemdecorations

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.models.organisms.StackModel
import com.cybemex.hss.myverizon.atomic.utils.StackMarginApplier
import com.cybemex.hss.myverizon.atomic.utils.Utils

open class StackItemDecoration(
    verticalSpaceHeight: Int,
    private val stackModel: StackModel
) :
    RecyclerView.ItemDecoration() {
    private var verticalSpace = 0
    var list: List<DelegateModel>? = null
    var hasHeader = false
    var hasFooter = false

    init {
        verticalSpace = verticalSpaceHeight
        list = stackModel.molecules
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // header and footer items get no margins
        var setMargin = true
        // This is each item's top gap. A non-null spacing on the molecule at this adapter position
        // replaces the constructor value with the result of Utils.convertDIPToPixels. A missing
        // molecule, including NO_POSITION since getOrNull returns null, keeps the default.
        var dynamicVerticalSpace = verticalSpace
        list?.let {
                list ->
            val mModel = list.getOrNull(position)
            val mDependent = mModel?.spacing
            mDependent?.let {
                dynamicVerticalSpace = Utils.convertDIPToPixels(parent.context,mDependent).toInt()
            }
        }
        var padding = StackMarginApplier()
        // Branch order matters: with a header, no footer and two items, position 1 is the last
        // one, so it takes the bottom-margin branch and not the top-padding branch. Example with
        // five items, header and footer: 0 and 4 get nothing, 1 gets gap plus top padding, 2 the
        // gap, 3 gap plus bottom padding.
        if ((position == 0 && hasHeader) || (position == state.itemCount - 1 && hasFooter)) {
            setMargin = false
        } else if (position == 0 && !hasHeader) {
            if (stackModel.commonPropModel.useVerticalMargins == true) {
                outRect.top = dynamicVerticalSpace + padding.getTopPadding(parent.context, stackModel.commonPropModel, 0f)
            } else {
                outRect.top = dynamicVerticalSpace
            }
        } else if (position == state.itemCount - 1 && !hasFooter) {
            outRect.top = dynamicVerticalSpace
            if (stackModel.commonPropModel.useVerticalMargins == true) {
                outRect.bottom = padding.getBottomPadding(parent.context, stackModel.commonPropModel, 0f)
            }
        } else if (position == 1 && hasHeader) {
            if (stackModel.commonPropModel.useVerticalMargins == true) {
                outRect.top = dynamicVerticalSpace + padding.getTopPadding(parent.context, stackModel.commonPropModel, 0f)
            } else {
                outRect.top = dynamicVerticalSpace
            }
        } else if (position == state.itemCount - 2   && hasFooter) {
            outRect.top = dynamicVerticalSpace
            if (stackModel.commonPropModel.useVerticalMargins == true) {
                outRect.bottom = padding.getBottomPadding(parent.context, stackModel.commonPropModel, 0f)
            }
        } else {
            outRect.top = dynamicVerticalSpace
        }
        if (setMargin) {
            if (stackModel.commonPropModel.useHorizontalMargins == true) {
                // Horizontal margins go to every item except a flagged header or footer, with
                // 16.0f passed as the third argument.
                outRect.left = padding.getLeftPadding(parent.context, stackModel.commonPropModel, 16.0f)
                outRect.right = padding.getRightPadding(parent.context, stackModel.commonPropModel, 16.0f)
            }
        }
    }
}

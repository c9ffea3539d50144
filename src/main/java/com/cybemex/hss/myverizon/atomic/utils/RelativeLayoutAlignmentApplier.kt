/*
 * Places a carousel item inside a RelativeLayout parent by turning the model's horizontal and
 * vertical alignment into rules on the view's layout params.
 */
package com.cybemex.hss.myverizon.atomic.utils

import android.view.View
import android.widget.RelativeLayout
import com.cybemex.hss.myverizon.atomic.models.Alignment
import com.cybemex.hss.myverizon.atomic.models.molecules.CarouselItemModel

class RelativeLayoutAlignmentApplier :
    AlignmentApplier<CarouselItemModel> {
    override fun apply(model: CarouselItemModel?, view: View) {
        // A null model, or a parent that is not a RelativeLayout, leaves the view untouched, and
        // the parent check is what lets the cast to RelativeLayout.LayoutParams hold.
        if (model != null && view.parent is RelativeLayout) {
            val viewLayoutParams = view.layoutParams as RelativeLayout.LayoutParams
            // FILL adds no rule, and its branch returning 0 only makes the when exhaustive. For
            // example, LEADING horizontally with CENTER vertically adds ALIGN_PARENT_START and
            // CENTER_VERTICAL. Rules are only added, so rules from an earlier call remain.
            if (model.commonPropModel.horizontalAlignment != Alignment.FILL) {
                viewLayoutParams.addRule(when (model.commonPropModel.horizontalAlignment) {
                    Alignment.LEADING -> RelativeLayout.ALIGN_PARENT_START
                    Alignment.TRAILING -> RelativeLayout.ALIGN_PARENT_END
                    Alignment.CENTER -> RelativeLayout.CENTER_HORIZONTAL
                    Alignment.FILL -> 0
                })
            }
            if (model.commonPropModel.verticalAlignment != Alignment.FILL) {
                viewLayoutParams.addRule(when (model.commonPropModel.verticalAlignment) {
                    Alignment.LEADING -> RelativeLayout.ALIGN_PARENT_TOP
                    Alignment.TRAILING -> RelativeLayout.ALIGN_PARENT_BOTTOM
                    Alignment.CENTER -> RelativeLayout.CENTER_VERTICAL
                    Alignment.FILL -> 0
                })
            }
        }
    }
}

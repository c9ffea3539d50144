/*
 * Applies a delegate model's common alignment properties to a carousel item, doing nothing when
 * the model or its common properties are null or the view is not a LinearLayout.
 */
package com.cybemex.hss.myverizon.atomic.utils

import android.view.View
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel

class CarouselItemAlignmentApplier : AlignmentApplier<DelegateModel> {
    override fun apply(model: DelegateModel?, view: View) {
        model?.commonPropModel?.let { common ->
            if (view is LinearLayout) {
                alignView(common, view)
            }
        }
    }
}

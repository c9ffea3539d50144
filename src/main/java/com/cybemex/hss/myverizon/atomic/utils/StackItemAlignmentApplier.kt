/*
 * Passes a delegate model's common properties to alignView for one LinearLayout, and ignores a
 * null model, null common properties or any view that is not a LinearLayout.
 */
package com.cybemex.hss.myverizon.atomic.utils

import android.view.View
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel

class StackItemAlignmentApplier : AlignmentApplier<DelegateModel> {
    override fun apply(model: DelegateModel?, view: View) {
        if (model != null && model.commonPropModel != null) {
            val commonPropModel = model.commonPropModel!!
            val stackItemLayout = view as? LinearLayout
            stackItemLayout?.run {
                alignView(commonPropModel, this)
            }
        }
    }
}

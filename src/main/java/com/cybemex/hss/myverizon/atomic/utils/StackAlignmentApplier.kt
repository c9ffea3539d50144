/*
 * Passes the stack model's common properties to alignView for each direct LinearLayout child of
 * the stack's LinearLayout.
 */
package com.cybemex.hss.myverizon.atomic.utils

import android.view.View
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.models.organisms.StackModel

class StackAlignmentApplier : AlignmentApplier<StackModel> {
    override fun apply(model: StackModel?, view: View) {
        // A null model, null common properties or a view that is not a LinearLayout changes
        // nothing, and children of other types are skipped.
        if (model != null && model.commonPropModel != null) {
            val commonPropModel = model.commonPropModel!!
            val stackLayout = view as? LinearLayout
            stackLayout?.run {
                // Aligns every LinearLayout child of the stack.
                for (index in 0 until childCount) {
                    val stackItemLayout = getChildAt(index) as? LinearLayout
                    stackItemLayout?.run {
                        alignView(commonPropModel, this)
                    }
                }
            }
        }

    }
}

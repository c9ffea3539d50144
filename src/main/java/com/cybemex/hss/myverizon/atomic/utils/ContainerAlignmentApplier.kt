/*
 * Applies alignment to any model that implements ContainerProtocol when the view is a
 * LinearLayout. Horizontal LEADING, TRAILING and CENTER map to START, END and CENTER_HORIZONTAL,
 * and vertical ones to TOP, BOTTOM and CENTER_VERTICAL. FILL leaves that axis's gravity as it was.
 */
package com.cybemex.hss.myverizon.atomic.utils

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.models.Alignment
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.base.ContainerProtocol

class ContainerAlignmentApplier : AlignmentApplier<BaseModel> {
    override fun apply(model: BaseModel?, view: View) {
        // Other models, or views that are not LinearLayouts, are skipped without any change, so
        // earlier gravity on them stays in place.
        if (model is ContainerProtocol) {
            if (view is LinearLayout) {
                if (model.horizontalAlignment != Alignment.FILL) {
                    val horizontalAlignment = when (model.horizontalAlignment) {
                        Alignment.LEADING -> Gravity.START
                        Alignment.TRAILING -> Gravity.END
                        Alignment.CENTER -> Gravity.CENTER_HORIZONTAL
                        // Never reached because FILL is filtered out above; the branch only keeps
                        // the when exhaustive.
                        Alignment.FILL -> -1
                    }
                    view.setHorizontalGravity(horizontalAlignment)
                }

                if (model.verticalAlignment != Alignment.FILL) {
                    val verticalAlignment = when (model.verticalAlignment) {
                        Alignment.LEADING -> Gravity.TOP
                        Alignment.TRAILING -> Gravity.BOTTOM
                        Alignment.CENTER -> Gravity.CENTER_VERTICAL
                        Alignment.FILL -> -1
                    }
                    view.setVerticalGravity(verticalAlignment)
                }
            }
        }
    }
}

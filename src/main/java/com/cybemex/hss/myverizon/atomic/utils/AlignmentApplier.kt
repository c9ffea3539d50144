/*
 * Declares how a model's alignment is applied to a view, and gives implementers a shared helper
 * that turns horizontal and vertical Alignment values into LinearLayout gravity; FILL on either
 * axis leaves that axis's gravity as it was.
 */
package com.cybemex.hss.myverizon.atomic.utils

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.models.Alignment
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.base.CommonPropModel

interface AlignmentApplier<M : BaseModel> {

    fun apply(model: M?, view: View)
    fun alignView(model: CommonPropModel, container: LinearLayout) {
        if (model.horizontalAlignment != Alignment.FILL) {
            val horizontalAlignment = when (model.horizontalAlignment) {
                Alignment.LEADING -> Gravity.START
                Alignment.TRAILING -> Gravity.END
                Alignment.CENTER -> Gravity.CENTER_HORIZONTAL
                // Never reached because FILL is filtered out by the check above; the branch only
                // keeps the when exhaustive.
                Alignment.FILL -> -1
            }
            container.setHorizontalGravity(horizontalAlignment)
        }

        if (model.verticalAlignment != Alignment.FILL) {
            val verticalAlignment = when (model.verticalAlignment) {
                // On the vertical axis LEADING and TRAILING mean top and bottom, matching start
                // and end on the horizontal axis.
                Alignment.LEADING -> Gravity.TOP
                Alignment.TRAILING -> Gravity.BOTTOM
                Alignment.CENTER -> Gravity.CENTER_VERTICAL
                Alignment.FILL -> -1
            }
            container.setVerticalGravity(verticalAlignment)
        }
    }
}

/*
 * Sets a container view's padding from a model that is a ContainerProtocol: the vertical step runs
 * first, then the horizontal step reads back paddingTop and paddingBottom, so both results are
 * kept.
 */
package com.cybemex.hss.myverizon.atomic.utils

import android.view.View
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.base.ContainerProtocol

class ContainerMarginApplier : MarginApplier<BaseModel> {
    /**
     * Any model that is not a ContainerProtocol, null included, leaves the view's padding as it
     * was.
     */
    override fun apply(model: BaseModel?, view: View) {
        (model as? ContainerProtocol)?.run {
            // With vertical margins off, top and bottom become 0 and start and end stay as they
            // were.
            if (!useVerticalMargins) {
                view.setPaddingRelative(view.paddingStart, 0, view.paddingEnd, 0)
            } else if (useVerticalMargins) {
                view.setPaddingRelative(
                    view.paddingStart,
                    Utils.convertDIPToPixels(view.context, topPadding).toInt(),
                    view.paddingEnd,
                    Utils.convertDIPToPixels(view.context, bottomPadding).toInt(),
                )
            }

            if (!useHorizontalMargins) {
                view.setPaddingRelative(0, view.paddingTop, 0, view.paddingBottom)
            } else if (useHorizontalMargins) {
                // leftPadding goes in as start and rightPadding as end, so in a right-to-left
                // layout they land on the opposite sides. Pixel values are cut down by toInt, so
                // 2.7 becomes 2.
                view.setPaddingRelative(
                    Utils.convertDIPToPixels(view.context, leftPadding).toInt(),
                    view.paddingTop,
                    Utils.convertDIPToPixels(view.context, rightPadding).toInt(),
                    view.paddingBottom
                )
            }
        }
    }
}

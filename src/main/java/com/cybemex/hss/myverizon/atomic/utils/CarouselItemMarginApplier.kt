/*
 * Sets a carousel item's padding from its delegate model's common properties. Top and bottom are
 * computed by the MarginApplier getters with 24f passed in, and left and right with 16f. A null
 * model leaves the view untouched.
 */
package com.cybemex.hss.myverizon.atomic.utils

import android.view.View
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel

class CarouselItemMarginApplier : MarginApplier<DelegateModel> {

    override fun apply(model: DelegateModel?, view: View) {
        model?.let { carouselItem ->
            verticalTopBottomPadding(
                model = carouselItem.commonPropModel,
                view = view,
                marginTop = getTopPadding(view.context,
                    carouselItem.commonPropModel,
                    24f
                ),
                marginBottom = getBottomPadding(view.context,
                    carouselItem.commonPropModel,
                    24f)
            )
            // Horizontal padding is set after vertical padding; both read the same
            // commonPropModel, which is passed on without a null check, so the getters and padding
            // helpers receive it as it is.
            horizontalPadding(view = view,
                model = carouselItem.commonPropModel,
                leftMargin = getLeftPadding(view.context,
                    carouselItem.commonPropModel,
                    16f),
                rightMargin = getRightPadding(view.context,
                    carouselItem.commonPropModel,
                    16f
                )
            )
        }
    }
}

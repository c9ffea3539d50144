/*
 * Sets a carousel molecule view's padding from its common properties, computing top and bottom
 * with 24f and left and right with 16f passed to the MarginApplier padding getters. A null model
 * leaves the view untouched.
 */
package com.cybemex.hss.myverizon.atomic.utils

import android.view.View
import com.cybemex.hss.myverizon.atomic.models.molecules.CarouselMoleculeModel

class CarouselViewMarginApplier : MarginApplier<CarouselMoleculeModel> {

    override fun apply(model: CarouselMoleculeModel?, view: View) {
        model?.let { carousel ->
            verticalTopBottomPadding(
                model = carousel.commonPropModel,
                view = view,
                marginTop = getTopPadding(view.context,
                    carousel.commonPropModel,
                    24f
                ),
                marginBottom = getBottomPadding(view.context,
                    carousel.commonPropModel,
                    24f)
            )
            // Applied after the vertical padding, from the same commonPropModel, so both axes are
            // set from one model in a single call.
            horizontalPadding(view = view,
                model = carousel.commonPropModel,
                leftMargin = getLeftPadding(view.context,
                    carousel.commonPropModel,
                    16f),
                rightMargin = getRightPadding(view.context,
                    carousel.commonPropModel,
                    16f
                )
            )
        }
    }
}

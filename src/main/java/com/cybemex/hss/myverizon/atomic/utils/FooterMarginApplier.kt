/*
 * Pads a footer container on all sides. Top and bottom go through verticalTopBottomPadding with
 * 32f passed to the getters, then left and right go through horizontalPadding with 16f. A null
 * model changes nothing.
 */
package com.cybemex.hss.myverizon.atomic.utils

import android.view.View
import com.cybemex.hss.myverizon.atomic.models.molecules.FooterMoleculeContainerModel

class FooterMarginApplier : MarginApplier<FooterMoleculeContainerModel> {
    override fun apply(model: FooterMoleculeContainerModel?, view: View) {
        model?.run {
            verticalTopBottomPadding(
                model.commonPropModel,
                view,
                getTopPadding(view.context, model.commonPropModel, 32f),
                getBottomPadding(view.context, model.commonPropModel, 32f)
            )

            horizontalPadding(
                model.commonPropModel,
                view,
                getLeftPadding(view.context, model.commonPropModel, 16f),
                getRightPadding(view.context, model.commonPropModel, 16f)
            )
        }
    }
}

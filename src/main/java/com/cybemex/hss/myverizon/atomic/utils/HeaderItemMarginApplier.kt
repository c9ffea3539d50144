/*
 * Gives a header item left and right padding from its commonPropModel through horizontalPadding,
 * passing 16f to both getters. A null model leaves the view unchanged.
 */
package com.cybemex.hss.myverizon.atomic.utils

import android.view.View
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel

class HeaderItemMarginApplier : MarginApplier<DelegateModel> {
    override fun apply(model: DelegateModel?, view: View) {
        model?.run {
            horizontalPadding(
                model.commonPropModel,
                view,
                getLeftPadding(view.context, model.commonPropModel, 16f),
                getRightPadding(view.context, model.commonPropModel, 16f)
            )
        }
    }
}

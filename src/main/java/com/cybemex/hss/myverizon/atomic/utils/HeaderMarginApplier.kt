/*
 * Sets a header view's top and horizontal padding from the model's common properties, and does
 * nothing when the model is null.
 */
package com.cybemex.hss.myverizon.atomic.utils

import android.view.View
import com.cybemex.hss.myverizon.atomic.models.base.CommonPropModel
import com.cybemex.hss.myverizon.atomic.models.molecules.HeaderMoleculeContainerModel

class HeaderMarginApplier: MarginApplier<HeaderMoleculeContainerModel> {
    override fun apply(model: HeaderMoleculeContainerModel?, view: View) {
        model?.let {
            model.commonPropModel.let { commonPropModel: CommonPropModel ->
                verticalTopPadding(commonPropModel, view, getTopPadding(view.context, commonPropModel, 32.0f))
                horizontalPadding(commonPropModel, view, getLeftPadding(view.context, commonPropModel, 16.0f), getRightPadding(view.context, commonPropModel, 16.0f))
            }
        }
    }
}

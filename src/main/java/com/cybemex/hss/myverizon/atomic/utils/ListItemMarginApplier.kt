/*
 * Sets a list item's padding from its delegate model. The model's style picks default top and
 * bottom insets in dp, and left and right default to 16 dp. The MarginApplier getters prefer any
 * padding set on commonPropModel over these defaults. The useVerticalMargins and
 * useHorizontalMargins flags then decide whether the pixel values are applied, zeroed or skipped.
 */
package com.cybemex.hss.myverizon.atomic.utils

import android.view.View
import com.cybemex.hss.myverizon.atomic.models.ListItemStyle
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel

/**
 * A styled padding is applied by a [ListItemStyle]. The style from [DelegateModel] determines
 * which styled padding is applied to the given view.
 */
class ListItemMarginApplier : MarginApplier<DelegateModel> {

    /**
     * A null model returns without changing the view.
     */
    override fun apply(model: DelegateModel?, view: View) {
        model?.let {
            val bottomDefault: Float
            val topDefault: Float
            // Only the top and bottom defaults vary by style; for example, TALLDIVIDER gives 48 dp
            // above and 16 dp below, while STANDARD, NULL and any other value get 24 dp on each
            // side.
            when (model.style) {
                ListItemStyle.STANDARD -> {
                    topDefault = 24f
                    bottomDefault = 24f
                }
                ListItemStyle.TALLDIVIDER -> {
                    topDefault = 48f
                    bottomDefault = 16f
                }
                ListItemStyle.SHORTDIVIDER -> {
                    topDefault = 32f
                    bottomDefault = 16f
                }
                ListItemStyle.NONE -> {
                    // none we make the minimum height to 0
                    topDefault = 0f
                    bottomDefault = 0f
                    // NONE is the only branch that changes the view directly, resetting its
                    // minimum height to 0 alongside the zero insets.
                    view.minimumHeight = 0
                }
                ListItemStyle.SECTIONFOOTER -> {
                    topDefault = 24f
                    bottomDefault = 0f
                }
                ListItemStyle.NULL -> {
                    topDefault = 24f
                    bottomDefault = 24f
                }
                else -> {
                    topDefault = 24f
                    bottomDefault = 24f
                }
            }
            // A model padding overrides the style default, so a topPadding of 8 yields 8 dp in
            // pixels even under TALLDIVIDER.
            verticalTopBottomPadding(
                it.commonPropModel, view,
                getTopPadding(view.context, it.commonPropModel, topDefault),
                getBottomPadding(view.context, it.commonPropModel, bottomDefault)
            )

            val leftDefault = 16f
            val rightDefault = 16f
            horizontalPadding(
                it.commonPropModel, view,
                getLeftPadding(view.context, it.commonPropModel, leftDefault),
                getRightPadding(view.context, it.commonPropModel, rightDefault)
            )
        }
    }
}

/*
 * Sets a whole stack's view padding from its model, with fixed floats that depend on the axis. A
 * VERTICAL axis passes 0F for top and bottom and 16F for left and right. Any other axis passes 0F
 * for left and right and 16F for top and bottom, where a stack item gets 32F.
 */
package com.cybemex.hss.myverizon.atomic.utils

import android.view.View
import com.cybemex.hss.myverizon.atomic.models.Orientation
import com.cybemex.hss.myverizon.atomic.models.organisms.StackModel

class StackMarginApplier : MarginApplier<StackModel> {

  override fun apply(model: StackModel?, view: View) {
    // A null model leaves the view's padding unchanged.
    if (model != null) {
      // Only VERTICAL takes this branch; every other Orientation value uses the else branch.
      if (model.axis == Orientation.VERTICAL) {
        verticalTopBottomPadding(
          model.commonPropModel,
          view,
          marginTop = getTopPadding(view.context, model.commonPropModel, 0F),
          marginBottom = getBottomPadding(view.context, model.commonPropModel, 0F)
        )
        horizontalPadding(
          model.commonPropModel,
          view,
          leftMargin = getLeftPadding(view.context, model.commonPropModel, 16F),
          rightMargin = getRightPadding(view.context, model.commonPropModel, 16F)
        )
      } else {
        horizontalPadding(
          model.commonPropModel,
          view,
          leftMargin = getLeftPadding(view.context, model.commonPropModel, 0F),
          rightMargin = getRightPadding(view.context, model.commonPropModel, 0F)
        )
        // The 16F here is the only value that differs from the matching stack-item branch.
        verticalTopBottomPadding(
          model.commonPropModel,
          view,
          marginTop = getTopPadding(view.context, model.commonPropModel, 16F),
          marginBottom = getBottomPadding(view.context, model.commonPropModel, 16F)
        )
      }
    }
  }
}

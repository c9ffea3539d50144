package com.cybemex.hss.myverizon.atomic.utils

import android.view.View
import com.cybemex.hss.myverizon.atomic.models.Orientation
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel

class StackItemMarginApplier : MarginApplier<DelegateModel> {

  override fun apply(model: DelegateModel?, view: View) {
    if (model != null) {
      if (model.axis == Orientation.VERTICAL) {
        verticalTopBottomPadding(
          model.commonPropModel,
          view,
          topPadding = getTopPadding(view.context, model.commonPropModel, 0F),
          bottomPadding = getBottomPadding(view.context, model.commonPropModel, 0F))
        horizontalPadding(
          model.commonPropModel,
          view,
          leftPadding = getLeftPadding(view.context, model.commonPropModel, 16F),
          rightPadding = getRightPadding(view.context, model.commonPropModel, 16F))
      } else {
        horizontalPadding(
          model.commonPropModel,
          view,
          leftPadding = getLeftPadding(view.context, model.commonPropModel, 0F),
          rightPadding = getRightPadding(view.context, model.commonPropModel, 0F))
        verticalTopBottomPadding(
          model.commonPropModel,
          view,
          topPadding = getTopPadding(view.context, model.commonPropModel, 32F),
          bottomPadding = getBottomPadding(view.context, model.commonPropModel, 32F)
        )
      }
    }
  }
}

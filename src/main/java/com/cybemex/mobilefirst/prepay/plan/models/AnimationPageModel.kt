package com.cybemex.mobilefirst.prepay.plan.models

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel

import unnamed.AnimationPanelModel

/**
 * rightView may be null; leftView is always required.
 */
data class AnimationPageModel(
    val pagetype: String,
    val pageHeading: String,
    val month: Int,
    val leftView: AnimationPanelModel,
    val rightView: AnimationPanelModel?,
    val savedPrices: List<String>
) : PrepayPageModel(pagetype, pageHeading)

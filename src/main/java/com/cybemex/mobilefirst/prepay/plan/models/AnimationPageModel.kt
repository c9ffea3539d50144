/*
 * Page data for a plan animation: a month count, a left and an optional right promo view, and
 * saved price texts.
 */
package com.cybemex.mobilefirst.prepay.plan.models

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel

import unnamed.SavePromoModel

data class AnimationPageModel(
    val pagetype: String,
    val pageHeading: String,
    val month: Int,
    val leftView: SavePromoModel,
    val rightView: SavePromoModel?,
    val savedPrices: List<String>
) : PrepayPageModel(pagetype, pageHeading) {
    /**
     * Declared in the body, not the constructor, so it is left out of equals, hashCode, copy and
     * toString, and it stays null until something assigns it.
     */
    var monthText: String? = null
}

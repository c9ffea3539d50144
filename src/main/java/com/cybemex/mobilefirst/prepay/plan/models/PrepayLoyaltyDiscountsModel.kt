/*
 * Response model for the loyalty discounts screen that passes its page's type, heading and
 * presentation style up to BaseResponse and, when handled, opens PrepayLoyaltyDiscountsFragment
 * with itself.
 */
package com.cybemex.mobilefirst.prepay.plan.models

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel

import unnamed.PrepayLoyaltyPricingPlanModuleLink
import unnamed.PrepayPricingPaymentIndicatorModel
import unnamed.PrepayLoyaltyDiscountsFragment

/**
 * discountText and moduleLinks may be null, while page and indicator may not.
 */
data class PrepayLoyaltyDiscountsModel (
    val discountText: String?,
    val page: PrepayPageModel,
    val moduleLinks: List<PrepayLoyaltyPricingPlanModuleLink>?,
    val indicator: PrepayPricingPaymentIndicatorModel
) : BaseResponse(page.pageType, page.screenHeading, page.presentationStyle) {
    /**
     * Uses the back-stack variant of the replace event, with the fragment from newInstance.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent =
        ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
            PrepayLoyaltyDiscountsFragment.newInstance(this),
            this
        )
}

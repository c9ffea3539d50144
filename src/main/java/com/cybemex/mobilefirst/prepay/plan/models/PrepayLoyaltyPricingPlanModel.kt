/*
 * Response model for the loyalty pricing plan screen that wraps one PrepayLoyaltyPricingPlanPage
 * and, when handled, shows ProgramPlanFragment for itself on the back stack.
 */
package com.cybemex.mobilefirst.prepay.plan.models

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse

import unnamed.PrepayLoyaltyPricingPlanPage
import unnamed.ProgramPlanFragment

/**
 * Type, heading and presentation style are all read from the page's nested prepayPage, not from
 * the page itself.
 */
data class PrepayLoyaltyPricingPlanModel(val page: PrepayLoyaltyPricingPlanPage) : BaseResponse(page.prepayPage.pageType, page.prepayPage.screenHeading, page.prepayPage.presentationStyle) {

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
            ProgramPlanFragment.newInstance(this),
            this
        )
    }
}

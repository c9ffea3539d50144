/*
 * Response model for the pricing confirmation screen that wraps only a page and shows
 * PrepayPricingConfirmationFragment for itself when handled.
 */
package com.cybemex.mobilefirst.prepay.plan.models

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel

import unnamed.PrepayPricingConfirmationFragment

/**
 * Passes the page's header as the heading, with no presentation style.
 */
data class PrepayPricingConfirmationModel(val pageModel: PrepayPageModel)
    : BaseResponse(pageModel.pageType, pageModel.header) {
    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        // Uses the plain replace event rather than the back-stack one.
        return ResponseHandlingEvent.createEventToReplaceFragment(
            PrepayPricingConfirmationFragment.newInstance(this),
            this
        )
    }

}

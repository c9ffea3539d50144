/*
 * Wraps a TitleMessageActions view model as a page response whose handling event swaps in a
 * TogetherRewardsEnrollFragment built from this same response.
 */
package com.cybemex.mobilefirst.loyalty.models

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.TitleMessageActions
import unnamed.TogetherRewardsEnrollFragment

/**
 * BaseResponse gets an empty string as header, so only pageType and togetherRewardsViewModel come
 * from the caller.
 */
class TogetherRewardsCardResponse(pageType: String?, val togetherRewardsViewModel: TitleMessageActions) :
    BaseResponse(pageType, "") {
    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(
            TogetherRewardsEnrollFragment.newInstance(this),
            this
        )
    }
}

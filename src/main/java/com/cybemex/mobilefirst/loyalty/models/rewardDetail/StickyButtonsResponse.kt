/*
 * Wraps a RewardDetailItemViewModel in a response whose handling event swaps in a
 * StickyButtonsFragment built from this response; BaseResponse gets an empty header.
 */
package com.cybemex.mobilefirst.loyalty.models.rewardDetail

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse

import unnamed.StickyButtonsFragment

class StickyButtonsResponse(pageType: String?, val stickyButtonsViewModel: RewardDetailItemViewModel) : BaseResponse(pageType, "") {

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(StickyButtonsFragment.newInstance(this), this)
    }

}

/*
 * Response model for a single activity card with a title, a description and an action. Handling it
 * replaces the current fragment with a RewardActivityDetailsCardFragment created from this
 * instance, and BaseResponse receives an empty header.
 */
package com.cybemex.mobilefirst.loyalty.models.rewardsActivity

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse

import unnamed.RewardActivityDetailsCardFragment

class RewardsActivityDetailsCardModel(pageType: String?) : BaseResponse(pageType, "") {
    var title: String? = null
    var description: String? = null
    var action: Action? = null

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(
                RewardActivityDetailsCardFragment.newInstance(this), this)
    }
}

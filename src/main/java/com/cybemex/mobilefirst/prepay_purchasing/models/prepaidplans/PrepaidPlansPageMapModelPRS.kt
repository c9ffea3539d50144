/*
 * A response whose handling event shows LoyaltyProgramFragment built from loyaltyPage, replacing
 * the current fragment and adding it to the back stack.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.prepaidplans

import androidx.fragment.app.Fragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.LoyaltyProgramFragment

class PrepaidPlansPageMapModelPRS : BaseResponse {

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        // loyaltyPage is read only when the event is built, so it must be set before this is
        // called.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(LoyaltyProgramFragment.newInstance(loyaltyPage) as Fragment, this as BaseResponse)
    }

    var loyaltyPage:LoyaltyProgramPageModelPRS? = null

    constructor(pageType: String?, header: String?) : super(pageType, header) {}

}

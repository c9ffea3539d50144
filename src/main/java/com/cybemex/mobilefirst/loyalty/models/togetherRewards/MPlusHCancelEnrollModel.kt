/*
 * Response model for the cancel-enrollment screen. Its title and action map are assigned after
 * construction, and buildResponseHandlingEven turns the response into an event that replaces the
 * current fragment with an MPlusHCancelEnrollFragment built from it.
 */
package com.cybemex.mobilefirst.loyalty.models.togetherRewards

import androidx.fragment.app.Fragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.MPlusHCancelEnrollFragment

class MPlusHCancelEnrollModel : BaseResponse("", "") {
    var title: String? = null
    var actionMap: HashMap<String, Action>? = null

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(MPlusHCancelEnrollFragment.newInstance(this) as Fragment?, this)
    }
}

/*
 * Wraps a DeviceDollarRewardsViewModel as a BaseResponse. When the response is handled,
 * buildResponseHandlingEven produces an event that replaces the current fragment with a
 * DollarRewardsFragment built from this response.
 */
package com.cybemex.mobilefirst.loyalty.models.togetherRewards

import androidx.fragment.app.Fragment
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.CircularProgressBarMoleculeModel
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.DollarRewardsFragment

class DeviceDollarDetailsResponse(pageType: String?, val deviceDollarRewardsViewModel: DeviceDollarRewardsViewModel) : BaseResponse(pageType, "") {
    /**
     * The constructor leaves this null, so callers assign it afterwards.
     */
    var progressBarModel: CircularProgressBarMoleculeModel? = null

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(DollarRewardsFragment.newInstance(this) as Fragment?, this)
    }
}

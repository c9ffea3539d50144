/*
 * Response wrapping a TogetherRewardsLevelTileViewModel; when it is handled, pageType chooses
 * between the monthly claimed rewards fragment and the level tile fragment.
 */
package com.cybemex.mobilefirst.loyalty.models.togetherRewards

import androidx.fragment.app.Fragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.MonthlyClaimedRewardFragment
import unnamed.TogetherRewardsLevelTileFragment

class TogetherRewardsLevelTileResponse(pageType: String?,
                                       val togetherRewardsLevelTileViewModel: TogetherRewardsLevelTileViewModel) : BaseResponse(pageType, "") {

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        // This is an exact, case-sensitive match, unlike the base tile response.
        // "MonthClaimedRewards" or a null pageType goes to the level tile fragment.
        if (pageType == "monthClaimedRewards") {
            return ResponseHandlingEvent.createEventToReplaceFragment(
                    MonthlyClaimedRewardFragment.newInstance(this) as Fragment?, this)
        }
        return ResponseHandlingEvent.createEventToReplaceFragment(
                TogetherRewardsLevelTileFragment.newInstance(this) as Fragment?, this)
    }
}

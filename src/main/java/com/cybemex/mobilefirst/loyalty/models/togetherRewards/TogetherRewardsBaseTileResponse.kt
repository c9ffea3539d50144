/*
 * Response wrapping a TogetherRewardsBaseTileViewModel; when it is handled, its pageType picks
 * which tile fragment to show.
 */
package com.cybemex.mobilefirst.loyalty.models.togetherRewards

import androidx.fragment.app.Fragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.TogetherRewardsBaseTileFragment
import unnamed.TogetherRewardsFiosLinkFragment

class TogetherRewardsBaseTileResponse(pageType: String?,
                                      val togetherRewardsBaseTileViewModel: TogetherRewardsBaseTileViewModel) : BaseResponse(pageType, "") {

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        // pageType is matched against "fiosLink" and labelTagValue without regard to case, so
        // "FIOSLINK" or "labelwithlink" both pick the link fragment. A null pageType matches
        // neither and falls through to the base tile fragment.
        if ("fiosLink".equals(pageType, true) || labelTagValue.equals(pageType,true))
            return ResponseHandlingEvent.createEventToReplaceFragment(
                    TogetherRewardsFiosLinkFragment.newInstance(this) as Fragment?, this)

        return ResponseHandlingEvent.createEventToReplaceFragment(
                TogetherRewardsBaseTileFragment.newInstance(this) as Fragment?, this)

    }

    /**
     * labelTag is private; outside code reads its value only through the labelTagValue getter.
     */
    companion object {
        private var labelTag = "labelWithLink"
        val labelTagValue: String
            get() = labelTag
    }
}

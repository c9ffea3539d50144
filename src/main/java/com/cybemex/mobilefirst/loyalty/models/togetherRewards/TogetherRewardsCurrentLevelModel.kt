/*
 * Response for the current-level screen. Unlike the tile responses, it passes header and
 * presentationStyle through to BaseResponse. It carries current and next level content, footer
 * texts, a cancel-enrollment model and a level action, all assigned after construction. When
 * handled, it yields an event that replaces the current fragment with a
 * TogetherRewardsCurrentLevelFragment.
 */
package com.cybemex.mobilefirst.loyalty.models.togetherRewards

import androidx.fragment.app.Fragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.TogetherRewardsCurrentLevelFragment
import unnamed.TogetherRewardsContent

class TogetherRewardsCurrentLevelModel(pageType: String?, header: String?, presentationStyle: String?) : BaseResponse(pageType, header, presentationStyle) {
    var headline: String? = null
    var currentLevelInfo: TogetherRewardsContent? = null
    var nextLevelInfo: TogetherRewardsContent? = null
    var footer: String? = null
    var disclaimer: String? = null
    var caption: String? = null
    var cancelEnrollModel: MPlusHCancelEnrollModel? = null
    var levelAction: Action? = null

    override fun buildResponseHandlingEven(): ResponseHandlingEvent? {
        return ResponseHandlingEvent.createEventToReplaceFragment(
                TogetherRewardsCurrentLevelFragment.newInstance(this) as Fragment?, this)
    }
}

/*
 * Bundles a left-number/right-headline molecule, a bonus and a link with extra params into a
 * response. Handling it replaces the shown fragment with a RewardsActivityDetailsFragment made
 * from it.
 */
package com.cybemex.mobilefirst.loyalty.models.rewardsActivity

import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.LeftNumberRightHeadlineMoleculeModel
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.loyalty.models.togetherRewards.MPlusHBonusModel

import unnamed.RewardsActivityDetailsFragment

class RewardsActivityDetailsMPlusHModel(pageType: String?) : BaseResponse(pageType, ""){
    var leftNumberRightHeadline: LeftNumberRightHeadlineMoleculeModel?=null
    var bonus: MPlusHBonusModel?=null
    var link: ButtonActionWithExtraParams?=null

    /**
     * The event carries both the new fragment and this response, and the header given to
     * BaseResponse is always empty.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(RewardsActivityDetailsFragment.newInstance(this), this)
    }
}

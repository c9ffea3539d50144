/*
 * Response for the travel pass rewards screen, holding a title, message, button actions and a list
 * of RewardCard items; its handling event replaces the current fragment with a
 * TravelPassRewardsFragment created from this model.
 */
package com.cybemex.mobilefirst.loyalty.models.useRewards.travelPass

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.loyalty.models.chooserewards.RewardCard
import unnamed.TravelPassRewardsFragment

import java.util.HashMap

class TravelPassRewardsModel(pageType: String?, header: String?, presentationStyle: String?) : BaseResponse(pageType, header, presentationStyle) {

    var title: String? = null
    var message: String? = null
    var buttonMap: HashMap<String, Action>? = null

    /**
     * Stays null until cards are set, with no empty-list default.
     */
    var rewardCards :List<RewardCard>?=null

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(TravelPassRewardsFragment.newInstance(this), this)
    }

}

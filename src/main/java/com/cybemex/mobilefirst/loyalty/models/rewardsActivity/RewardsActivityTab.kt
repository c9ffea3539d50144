/*
 * Loyalty tab for reward activity that wraps a RewardsActivityViewModel and passes pageType and
 * header unchanged to LoyaltyTab.
 */
package com.cybemex.mobilefirst.loyalty.models.rewardsActivity

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.loyalty.models.LoyaltyTab

import unnamed.RewardsActivityFragment

/**
 * Represents the Reward Activity Tab specifically
 *
 */
class RewardsActivityTab(pageType: String?,
                         header: String?,
                         val viewModel: RewardsActivityViewModel):LoyaltyTab(pageType,header){
    /**
     * Always false, whatever the view model holds.
     */
    override fun isSelectable(): Boolean {
        return false
    }

    /**
     * The event pairs a new RewardsActivityFragment built from this tab with the tab itself as the
     * response.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(RewardsActivityFragment.newInstance(this), this)
    }

}

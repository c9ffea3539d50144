/*
 * Gathers all sections of a reward's activity detail screen into one response: summary, module
 * groups, cards, grouped strings, amount grids, progress bars, nested transaction lists and an
 * error model. Every field starts null, so any section not assigned stays null. Handling it
 * replaces the current fragment with a RewardActivityDetailsFragment built from this model.
 * pageType, header and presentationStyle pass unchanged to BaseResponse.
 */
package com.cybemex.mobilefirst.loyalty.models.rewardsActivity

import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.CircularProgressBarAtomModel
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse

import unnamed.AmountRow
import unnamed.ModuleGroup
import unnamed.RewardActivityDetailsFragment
import unnamed.SummaryCard

/**
 * Model for an individual reward's info on the activity screen
 */
class RewardsActivityDetailsModel(pageType: String?, header: String?, presentationStyle: String?) : BaseResponse(pageType, header, presentationStyle) {
    var title: String? = null
    var subtitle: String? = null
    var footerText: String?=null
    var summary: SummaryCard? = null
    var items: List<ModuleGroup>? = null
    var labels: List<String>? = null
    var notes: List<String>? = null
    var mPlusHDetails: List<RewardsActivityDetailsMPlusHModel>? = null
    var cards: List<RewardsActivityDetailsCardModel>? = null
    var secondaryCards: List<RewardsActivityDetailsCardModel>? = null
    var gridItems: List<List<AmountRow>>? = null
    var stringGroups: List<List<String>>? = null
    var altStringGroups: List<List<String>>? = null
    var progressBarGroups: List<List<CircularProgressBarAtomModel>>? = null
    /**
     * Three levels of nesting: an outer list of groups, each group a list of inner lists, each
     * inner list holding transaction details.
     */
    var transactionGroups: List<List<List<RewardsTransactionDetailsModel>>>? = null
    var altTransactionGroups: List<List<List<RewardsTransactionDetailsModel>>>? = null
    var caption: String? = null
    var disclaimer: String? = null
    var highlights: List<List<String>>? = null
    var extraHighlights: List<List<String>>? = null
    var error: RewardActivityErrorModel? = null

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(RewardActivityDetailsFragment.newInstance(this), this)
    }

    /**
     * The named companion declares no members here; it can be referred to as
     * RewardsActivityDetailsModel.FACTORY.
     */
    companion object FACTORY

}

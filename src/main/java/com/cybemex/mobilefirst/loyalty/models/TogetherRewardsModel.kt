/*
 * Holds the content of a rewards list page as a BaseResponse, with nullable fields that start
 * unset and are filled by the code that builds it. Handling the response creates
 * TogetherRewardsListFragment from this instance and requests a fragment replacement, so the list
 * screen reads its data from this object.
 */
package com.cybemex.mobilefirst.loyalty.models

import com.cybemex.hss.myverizon.atomic.models.templates.ListTemplateModel
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.setup.models.vzselect.VZSelectFullAgreementModel
import unnamed.LineItem3
import unnamed.RewardsGroup
import unnamed.TogetherRewardsListFragment

class TogetherRewardsModel(pageType: String?, header: String?, presentationStyle: String?) : BaseResponse(pageType, header, presentationStyle) {
    var title: String? = null
    var message: String? = null
    var sectionItems: MutableList<RewardsGroup>? = null
    var cardItems: MutableList<LineItem3>? = null
    var action: Action? = null
    var links: List<ButtonActionWithExtraParams>? = null
    var footnote: String? = null
    /**
     * String-to-String map, so analytics values must already be text; null means no analytics data
     * was supplied.
     */
    var analyticsData: MutableMap<String, String>? = null
    var fullAgreement: VZSelectFullAgreementModel? = null
    var listTemplate: ListTemplateModel? = null

    /**
     * The same response is handed to the fragment and to the event.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(TogetherRewardsListFragment.newInstance(this), this)
    }
}

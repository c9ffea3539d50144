/*
 * Response model for a friends-and-family bill page. When the response is handled it replaces the
 * current fragment with a detail fragment built from this model.
 */
package com.cybemex.mobilefirst.setup.models

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.setup.models.plans.MyPlanMonthlyBillItemModel

import unnamed.FriendsFamilyDetailFragment

class FriendsFamilyModel(pageType: String?, header: String?, presentationStyle: String?) : BaseResponse(pageType, header, presentationStyle) {

    var title: String? = null
    var subtitle: String? = null
    var primaryAction: Action? = null
    var billItems: List<MyPlanMonthlyBillItemModel>? = null
    var analyticsData: Map<String, String>? = null

    /**
     * Passes this model both to the new detail fragment and to the event.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(FriendsFamilyDetailFragment.create(this), this)
    }

}

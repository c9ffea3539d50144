/*
 * Response for the travel pass learn more screen: it carries the title, message, buttons, expanded
 * flag and a list of TravelPassLearnMoreSectionModel sections, and its handling event replaces the
 * current fragment with a TravelPassLearnMoreFragment built from this model.
 */
package com.cybemex.mobilefirst.loyalty.models.useRewards.travelPass

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.TravelPassLearnMoreFragment

import java.util.HashMap

class TravelPassLearnMoreModel(pageType: String?, header: String?, presentationStyle: String?) : BaseResponse(pageType, header, presentationStyle) {
    var sectionList: List<TravelPassLearnMoreSectionModel>? = null
    var title: String? = null
    var buttonMap: HashMap<String, Action>? = null
    var message: String? = null
    var expanded : Boolean = false

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(TravelPassLearnMoreFragment.create(this), this)
    }
}

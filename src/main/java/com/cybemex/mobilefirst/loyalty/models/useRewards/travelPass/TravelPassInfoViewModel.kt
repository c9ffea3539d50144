/*
 * Response for the travel pass info screen, holding a title, subtitle, message, two index values
 * and button actions; its handling event picks the fragment that replaces the current one from the
 * page type given at construction.
 */
package com.cybemex.mobilefirst.loyalty.models.useRewards.travelPass

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.TravelPassInfoFragment
import unnamed.TravelPassNewInfoFragment

import java.util.HashMap

class TravelPassInfoViewModel(pageType : String) : BaseResponse(pageType,"") {
    private var mPageType = pageType

    var startIndex:Int = 0
    var endIndex:Int = 0
    var title: String? = null
    var subtitle :String? =null
    var message: String?=null
    var buttonMap: HashMap<String, Action>? = null

    override fun buildResponseHandlingEven(): ResponseHandlingEvent? {
        // The comparison ignores case, so "NEWTRAVELPASSTRACKER" also selects
        // TravelPassNewInfoFragment; every other page type falls through to
        // TravelPassInfoFragment.
        if(mPageType.equals("newTravelPassTracker",true)){
            return ResponseHandlingEvent.createEventToReplaceFragment(TravelPassNewInfoFragment.create(this), this)
        }
        return ResponseHandlingEvent.createEventToReplaceFragment(TravelPassInfoFragment.newInstance(this), this)
    }

    companion object

}

/*
 * Holds the lines, title, message, button actions and analytics data for a screen of add-on lines.
 * When handled, it returns an event that replaces the current fragment with a ManageAppsFragment
 * built from this model.
 */
package com.cybemex.mobilefirst.addons.models

import androidx.fragment.app.Fragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.ManageAppsFragment

class ManageAppsModel(pageTypeSub: String?, headerSub: String?, presentationStyleSub: String?) : BaseResponse(pageTypeSub, headerSub, presentationStyleSub) {
    var addonLines: List<AddonLinesListModel>? = null
    var title: String? = null
    var message: String? = null
    var buttonActionMap: Map<String, Action>? = null
    var analyticsData: Map<String, String>? = null
        get() = if (field != null && (field?.size ?: 0) > 0) field else null
        private set
    private var pageType: String? = pageTypeSub
    private var header: String? = headerSub
    private var presentationStyle: String? = presentationStyleSub

    @Override
    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        // newInstance receives this model, so the fragment is built from the data held here.
        return ResponseHandlingEvent.createEventToReplaceFragment(ManageAppsFragment.newInstance(this) as Fragment,this)
    }
}

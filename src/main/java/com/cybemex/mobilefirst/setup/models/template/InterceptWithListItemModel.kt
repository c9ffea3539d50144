package com.cybemex.mobilefirst.setup.models.template

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.InterceptWithListFragment

class InterceptWithListItemModel(private var pageType: String?, private var header: String?, private var presentationStyle: String?): BaseResponse(pageType, header, presentationStyle) {
     var extras: HashMap<String, String>? = null
     var actionMap: HashMap<String, Action>? = null
    var itemList: List<RowItem>? = null
    var footerText: String? = null

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        // Replaces the current fragment with an InterceptWithListFragment created from this
        // model, and hands the model to the event.
        return ResponseHandlingEvent.createEventToReplaceFragment(InterceptWithListFragment.newInstance(this), this)
    }


}

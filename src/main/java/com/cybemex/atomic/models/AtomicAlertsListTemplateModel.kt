/*
 * Turns this response into a ResponseHandlingEvent that shows the alerts list, with this response
 * as the fragment's data.
 */
package com.cybemex.atomic.models

import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.atomic.models.base.AtomicBaseResponseModel
import unnamed.AlertsListFragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BusinessError

/**
 * Response of the alerts list page, shown by AlertsListFragment.
 */
class AtomicAlertsListTemplateModel(
    pageData: AtomicBasePageModel,
    businessError: BusinessError?
) : AtomicBaseResponseModel(pageData, businessError) {

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        // The fragment receives this response before the event carrying both the fragment and this
        // response is built.
        val fragment = AlertsListFragment.createInstance()
        fragment.setData(this)
        return ResponseHandlingEvent.createEventToReplaceFragment(fragment, this)
    }
}

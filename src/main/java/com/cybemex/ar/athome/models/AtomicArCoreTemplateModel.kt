/*
 * Response model whose handling event replaces the current screen with a new
 * AtomicARCorePDPFragment that holds this response.
 */
package com.cybemex.ar.athome.models

import com.cybemex.ar.athome.views.fragments.AtomicARCorePDPFragment
import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.atomic.models.base.AtomicBaseResponseModel
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicBaseFragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BusinessError

class AtomicArCoreTemplateModel(pageData: AtomicBasePageModel, businessError: BusinessError?) : AtomicBaseResponseModel(pageData, businessError) {
    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        val fragment: AtomicBaseFragment
        fragment = AtomicARCorePDPFragment.newInstance()
        // The fragment gets this response as its data, and the same response also travels in the
        // replace event.
        fragment.setData(this)
        return ResponseHandlingEvent.createEventToReplaceFragment(fragment, this)
    }
}

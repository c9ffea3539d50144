/*
 * Turns a feed interstitial stack response into the event that displays it. Each handling call
 * creates a StackFeedFragment, gives it this model as data, and returns a replace-fragment event
 * carrying both.
 */
package com.cybemex.atomic.models

import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.atomic.models.base.AtomicBaseResponseModel
import unnamed.StackFeedFragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BusinessError

/**
 * Response of the feed interstitial stack page, shown by StackFeedFragment.
 */
class AtomicFeedInterstitialStackTemplateModel(
    pageData: AtomicBasePageModel,
    businessError: BusinessError?
) : AtomicBaseResponseModel(pageData, businessError) {

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        val fragment = StackFeedFragment.createInstance()
        // setData runs before the event is built, so the fragment already holds this response when
        // the event reaches whoever shows it.
        fragment.setData(this)
        return ResponseHandlingEvent.createEventToReplaceFragment(fragment, this)
    }
}

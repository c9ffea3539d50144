/*
 * Response model for an in-store AR screen. Handling it puts an ImageClassifierFragment, created
 * from this model, in place of the current fragment.
 */
package com.cybemex.mobilefirst.inStore.model.Ar

import com.cybemex.mobilefirst.classifier.ImageClassifierFragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse

class InstoreARViewModel(var page: String?, var screenHeading: String?)  : BaseResponse(page,screenHeading) {

    /**
     * These fields start as null because the constructor sets only page and screenHeading.
     */
    var arModelLabels: List<String>? = null
    var action: Action? = null
    var analyticsData: Map<String, String>? = null

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        val fragment: ImageClassifierFragment = ImageClassifierFragment.newInstance(this)
        return ResponseHandlingEvent.createEventToReplaceFragment(fragment, this)
    }

}

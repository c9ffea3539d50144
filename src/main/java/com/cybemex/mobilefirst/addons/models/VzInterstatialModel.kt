/*
 * Holds an interstitial page response with title, message, analytics values and button actions,
 * and passes a presentation style to BaseResponse besides page type and header. Handling it
 * replaces the current fragment with a VzInterstatialFragment built from this model, without the
 * back-stack variant.
 */
package com.cybemex.mobilefirst.addons.models

import androidx.fragment.app.Fragment

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse

import unnamed.VzInterstatialFragment

class VzInterstatialModel(
    private val pageTypeSub: String?,
    private val headerSub: String?,
    private val presentationStyleSub: String?
) : BaseResponse(pageTypeSub, headerSub, presentationStyleSub) {
    var title: String? = null
    private var message: String? = null
    private var analyticsData: Map<String, String>? = null
    var buttonActionMap: Map<String, Action?>? = null

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(
            VzInterstatialFragment.newInstance(this), this)
    }

    fun setMessage(message: String?) {
        this.message = message
    }

    fun getAnalyticsData(): Map<String, String>? {
        // An empty map is returned as null, so callers need to test only for null.
        return analyticsData?.takeIf { it.isNotEmpty() }
    }
}

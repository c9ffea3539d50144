/*
 * Holds a title, a parent page type, two actions and a list of SectionRowValue2 rows, all public
 * and nullable and filled after construction. When the response is handled, the model turns itself
 * into an event that replaces the current screen with a DevicePayOffInfoFragment built from this
 * same object.
 */
package com.cybemex.mobilefirst.setup.models.account.device

import androidx.fragment.app.Fragment

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse

import unnamed.DevicePayOffInfoFragment
import unnamed.SectionRowValue2

class DevicePayOffInformationModel : BaseResponse {
    var title: String? = null

    var parentPageType: String? = null

    var primaryButtonAction: Action? = null

    var footerAction: Action? = null

    var items: List<SectionRowValue2>? = null

    constructor(pageType: String?, header: String?, presentationStyle: String?) : super(
        pageType,
        header,
        presentationStyle
    )

    /**
     * The fragment gets this model through newInstance, and the model is also passed as the
     * BaseResponse half of the replace-fragment event.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(
            DevicePayOffInfoFragment.newInstance(
                this
            ) as Fragment, this as BaseResponse
        )
    }
}

/*
 * Holds a title, a list of DeviceCard items and two button actions. When the response is handled,
 * it hands itself to DevicePayOffFragment through a replace-fragment event.
 */
package com.cybemex.mobilefirst.setup.models.account.device

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse

import unnamed.DeviceCard
import unnamed.DevicePayOffFragment

class DevicePayOffModel : BaseResponse {
    var title: String? = null

    var items: List<DeviceCard>? = null

    var firstButtonAction: Action? = null

    var secondButtonAction: Action? = null

    /**
     * Uses the two-argument base constructor, so no presentation style reaches BaseResponse from
     * here.
     */
    constructor(pageType: String?, header: String?) : super(pageType, header)

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(
            DevicePayOffFragment.newInstance(
                this
            ), this as BaseResponse
        )
    }
}

/*
 * Holds the content of a device voice call block screen, including its service blocks, links and
 * analytics data. It turns itself into a navigation event that replaces the current fragment with
 * a DeviceCallBlockFragment built from this model.
 */
package com.cybemex.mobilefirst.routermanagement.models

import androidx.fragment.app.Fragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.setup.models.account.device.TellMeMoreModel
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.DeviceCallBlockFragment

class DeviceFgVoiceCallBlockModel(pageType: String?, screenHeading: String?, presentationStyle: String?)
    : BaseResponse(pageType, screenHeading, presentationStyle) {
    var title: String? = null
    var message: String? = null
    var primaryAction: Action? = null
    var analyticsData: Map<String, String>? = null
    var links: List<Action>? = null
    var tellMeMore: TellMeMoreModel? = null
    var serviceBlocks: List<ServiceBlocksItemModel>? = null

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        // A fresh fragment is built on every call, so calling this twice yields two separate
        // fragments.
        return ResponseHandlingEvent.createEventToReplaceFragment(DeviceCallBlockFragment.newInstance(this) as Fragment, this)
    }

}

/*
 * Wraps a device detail page model in a BaseResponse and chooses which screen shows it. When
 * pageType equals "rdViewOrdersDetailsSNTInfo" the shipping-tracking fragment is used, otherwise
 * the device details fragment, and either way the event replaces the current fragment.
 */
package com.cybemex.mobilefirst.setup.models.vieworders

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse

import unnamed.DeviceRdDetailsFragment
import unnamed.DeviceShippingTrackingFragment

data class ViewDeviceRdDetailsModel(
    private val pagetype: String?,
    private val screenHeading: String?,
    private val presentationstyle: String?,
    val pageModel: ViewDeviceRdDetailsPageModel?
) : BaseResponse(pagetype, screenHeading, presentationstyle) {
    /**
     * Public read access to the private constructor value pagetype.
     */
    val pageKind: String?
        get() = pagetype

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        // Kotlin == is null-safe, so a null pageType falls to the device details branch.
        return if (pageType == "rdViewOrdersDetailsSNTInfo") {
            ResponseHandlingEvent.createEventToReplaceFragment(
                DeviceShippingTrackingFragment.newInstance(this),
                this
            )
        } else {
            ResponseHandlingEvent.createEventToReplaceFragment(
                DeviceRdDetailsFragment.newInstance(this),
                this
            )
        }
    }
}

/*
 * Extends the setup response with a description heading, two actions, a footnote and a visibility
 * flag, all set after construction; handling the response shows a video bill setup screen built
 * from this instance.
 */
package com.cybemex.mobilefirst.billnpayment.models.videoBill

import com.cybemex.mobilefirst.billnpayment.views.fragments.videobill.VideoBillSetupFragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.BusinessError
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel
import com.cybemex.mobilefirst.setup.models.SetupFooterModel
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel

class VideoBillResponseModel(
    headerData: SetupHeaderModel?,
    pageData: VideoBillPageModel?, footerData: SetupFooterModel?,
    errorData: BusinessError?, pageMap: Map<String, BaseResponse>?
) :
    SetupBaseResponseModel(headerData, pageData, footerData, errorData, pageMap) {


    var descriptionHeading: String? = null
    var primaryAction: Action? = null
    var secondaryAction: Action? = null
    var footnoteText: String? = null
    /**
     * Defaults to true but is nullable, so null is a third state distinct from false.
     */
    var visible: Boolean? = true


    /**
     * Creates an event that replaces the current fragment with a VideoBillSetupFragment made from
     * this model.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(
            VideoBillSetupFragment.newInstance(this),
            this
        )
    }

}

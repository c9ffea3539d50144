/*
 * Response model for the add-reminder page. It passes header, page, footer, business error and
 * page map to the setup base response. When handled, it builds an event that replaces the current
 * fragment with an AddReminderFragment built from this model.
 */
package com.cybemex.mobilefirst.billnpayment.models

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.BusinessError
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel
import com.cybemex.mobilefirst.setup.models.SetupFooterModel
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel
import unnamed.AddReminderFragment

class AddRemainderModel(headerData: SetupHeaderModel?, pageData: AddRemainderPageModel?, footerData: SetupFooterModel?, businessError: BusinessError?, pageMap: Map<String, BaseResponse>?) : SetupBaseResponseModel(headerData, pageData, footerData, businessError, pageMap) {

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(AddReminderFragment.newInstance(this), this)
    }
}

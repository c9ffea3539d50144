/*
 * Setup response model for the permissions list screen; it passes its header, page, footer, error
 * and page map straight to the base model, and any of them may be null.
 */
package com.cybemex.mobilefirst.setup.models.permissionlist

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.BusinessError
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel
import com.cybemex.mobilefirst.setup.models.SetupFooterModel
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel
import com.cybemex.mobilefirst.setup.models.SetupPageModel
import unnamed.PermissionsListFragment

class PermissionsListModel(
    headerData: SetupHeaderModel?, pageData: SetupPageModel?,
    footerData: SetupFooterModel?, businessError: BusinessError?,
    pageMap: Map<String, BaseResponse>?
) : SetupBaseResponseModel(headerData, pageData, footerData, businessError, pageMap) {

    /**
     * Creates the permissions list fragment from this model and wraps it, together with this
     * model, in an event that replaces the current fragment.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(PermissionsListFragment.newInstance(this), this)
    }
}

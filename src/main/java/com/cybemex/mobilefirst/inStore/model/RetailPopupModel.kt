/*
 * Response model that carries a confirmation dialog's data along with the page type, header and
 * presentation style passed to BaseResponse.
 */
package com.cybemex.mobilefirst.inStore.model

import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.setup.models.preference.PreferenceDataDialog

class RetailPopupModel(pageType: String, header: String, presentationStyle: String, confirmOperation: PreferenceDataDialog)
    : BaseResponse(pageType, header, presentationStyle) {
    /**
     * Readable anywhere, but assignable only from within the same module.
     */
    var confirmOperation: PreferenceDataDialog
        internal set

    init {
        this.confirmOperation = confirmOperation
    }
}

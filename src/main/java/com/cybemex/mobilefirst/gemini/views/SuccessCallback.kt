/*
 * Singleton success callback given to the presenter's direct next-page request; it ignores the
 * response and only writes a debug line.
 */
package com.cybemex.mobilefirst.gemini.views

import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Callback

import unnamed.FileLogger

internal object SuccessCallback : Callback<BaseResponse> {
    override fun notify(baseResponse: BaseResponse) {
        FileLogger.debug(
            FirmwareUpdateDialogFragment.TAG, " Got callback success "
        )
    }
}

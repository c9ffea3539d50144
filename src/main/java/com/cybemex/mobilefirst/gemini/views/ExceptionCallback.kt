/*
 * Singleton exception callback that only writes the exception's message to the debug log under the
 * dialog's tag.
 */
package com.cybemex.mobilefirst.gemini.views

import com.cybemex.mobilefirst.core.models.Callback

import unnamed.FileLogger

internal object ExceptionCallback : Callback<Exception> {
    override fun notify(ex: Exception) {
        FileLogger.debug(
            FirmwareUpdateDialogFragment.TAG, " Got callback Exception ${ex.message}"
        )
    }
}

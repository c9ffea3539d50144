package com.cybemex.mobilefirst.gemini.views.unAuth

import com.google.android.gms.tasks.OnFailureListener

/**
 * Failure listener for the last-location request. A failure leaves any stored location unchanged.
 *
 * Failure listener for the last known location lookup; the failure is ignored.
 */
internal object FailureLogger : OnFailureListener {
    /**
     * The exception is discarded, so a failed lookup leaves the map unfocused on the device
     * position.
     */
    override fun onFailure(exception: Exception) {
       exception.message
    }
}

package com.cybemex.mobilefirst.gemini.views.unAuth

import com.google.android.gms.tasks.OnFailureListener

/**
 * Failure listener for the last-location request. A failure leaves any stored location unchanged.
 */
internal object FailureLogger : OnFailureListener {
    override fun onFailure(exception: Exception) {
       exception.message
    }
}

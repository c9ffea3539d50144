package com.cybemex.mobilefirst.gemini.views.ar

import com.google.android.gms.tasks.OnFailureListener

/**
 * Stateless singleton, so one instance can serve as the failure listener for any task.
 */
internal object ArFailureListener : OnFailureListener {
    override fun onFailure(exception: Exception) {
        exception.message
    }
}

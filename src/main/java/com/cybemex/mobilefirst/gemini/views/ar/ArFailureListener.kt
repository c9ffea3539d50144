/*
 * Logs each failed Play services task's exception message and stack trace at error level.
 */
package com.cybemex.mobilefirst.gemini.views.ar

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

internal object ArFailureListener : OnFailureListener {
    override fun onFailure(exception: Exception) {
        Log.e("ArFailureListener", exception.message, exception)
    }
}

/*
 * Repeats a surface-not-detected toast on the fragment until the enclosing scope is cancelled.
 */
package com.cybemex.ar.athome.views.fragments

import android.widget.Toast
import com.cybemex.ar.athome.R
import com.cybemex.ar.athome.utils.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Shows the toast after every timeout while the scope stays active.
suspend fun CoroutineScope.startShowSurfaceNotDetectedToastAfterDelay(fragment: AtomicARCorePDPFragment, timeoutInMillis: Long) {
    while (isActive) {
        // Cancellation usually ends the loop here, because delay throws; with a 3000 ms timeout,
        // toasts appear at 3 s, 6 s, and so on.
        delay(timeoutInMillis)
        showToast(fragment, fragment.resources.getString(R.string.surface_not_detected), Toast.LENGTH_LONG)
    }
}

package com.cybemex.ar.athome.views.fragments

import android.widget.Toast
import com.cybemex.ar.athome.R
import com.cybemex.ar.athome.utils.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// After every timeout while the scope stays active, shows the toast and dismisses the progress dialog.
suspend fun CoroutineScope.startProgressDialogTimer(fragment: AtomicARCorePDPFragment, timeoutInMillis: Long) {
    // Runs until the scope is cancelled, so the toast and dismissal recur every timeout.
    while (isActive) {
        delay(timeoutInMillis)

        // The toast text is "Phone " followed by the try_another_color string.
        showToast(fragment, "Phone " + fragment.resources.getString(R.string.try_another_color), Toast.LENGTH_LONG)

        fragment.dismissProgressDialog()
    }
}

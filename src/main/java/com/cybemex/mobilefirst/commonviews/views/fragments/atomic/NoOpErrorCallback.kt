/*
 * Error callback that ignores every notification; used where request failures need no handling.
 */
package com.cybemex.mobilefirst.commonviews.views.fragments.atomic

import com.cybemex.mobilefirst.core.models.Callback

internal object NoOpErrorCallback : Callback<kotlin.Exception> {

    override fun notify(e: kotlin.Exception?) {
        // No-op
    }
}

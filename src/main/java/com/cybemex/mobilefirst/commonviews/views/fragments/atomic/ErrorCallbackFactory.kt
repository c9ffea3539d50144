/*
 * Supplies the shared NoOpErrorCallback, cast to whatever exception type a request needs; invoking
 * the object returns that same callback.
 */
package com.cybemex.mobilefirst.commonviews.views.fragments.atomic

import com.cybemex.mobilefirst.core.models.Callback

internal object ErrorCallbackFactory : () -> Any {

    override fun invoke() = createErrorCallback<Exception>()

    fun <R : Exception> createErrorCallback(): Callback<R> {
        return NoOpErrorCallback as Callback<R>
    }
}

/*
 * Wraps a no-argument function in a BaseResponse callback that calls it on every notification,
 * whatever the response, including null; invoking the object creates a new such callback.
 */
package com.cybemex.mobilefirst.commonviews.views.fragments.atomic

import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Callback

internal class ResponseCallbackLambda constructor(private val callback: () -> Unit) : () -> Any {

    override fun invoke(): Any = createCallback()

    fun createCallback(): Callback<BaseResponse> = object : Callback<BaseResponse> {
        override fun notify(response: BaseResponse?) {
            callback()
        }
    }
}

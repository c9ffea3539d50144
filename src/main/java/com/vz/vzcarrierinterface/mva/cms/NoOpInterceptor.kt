package com.vz.vzcarrierinterface.mva.cms

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Passes every request on unchanged, for a client that needs an interceptor slot filled but
 * nothing added to its requests.
 */
class NoOpInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}

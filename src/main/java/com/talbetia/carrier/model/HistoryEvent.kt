/*
 * Closed set of history entries: logins and authorizations name a provider, additions name a
 * device, and attempts wrap a failure type.
 */
package com.talbetia.carrier.model

sealed class HistoryEvent {
    data class Login(val providerId: String, val providerName: String? = null, val pushSource: String?) : HistoryEvent()
    /**
     * Unlike Login, also carries a nullable usage context; providerName defaults to null.
     */
    data class Authorization(val providerId: String, val usageContext:String?, val providerName: String? = null, val pushSource: String?) : HistoryEvent()
    data class Addition(val addedDevice: String) : HistoryEvent()
    data class Attempt(val failureType: HistoryFailureType) : HistoryEvent()
}

/*
 * Failed-attempt kinds wrapped by HistoryEvent.Attempt; login and authorization failures keep
 * provider details, while Addition is a singleton without data.
 */
package com.talbetia.carrier.model

sealed class HistoryFailureType {
    data class Login(val providerId: String, val providerName: String? = null, val pushSource: String?) : HistoryFailureType()
    data class Authorization(val providerId: String, val providerName: String? = null, val pushSource: String?) : HistoryFailureType()
    object Addition : HistoryFailureType()
}

/*
 * Groups a push message string with its detail data and an OidcConfig into one value.
 */
package com.talbetia.carrier.model

data class PushPayload(
    val message: String,
    val data: PushPayloadData,
    val oidcConfig: OidcConfig
)

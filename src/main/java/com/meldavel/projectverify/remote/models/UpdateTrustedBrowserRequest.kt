/*
 * Request body carrying the required bid plus optional masked_id, friendly_name and device_logo
 * values.
 */
package com.meldavel.projectverify.remote.models

data class UpdateTrustedBrowserRequest(
    val bid: String,
    val masked_id: String? = null,
    val friendly_name: String? = null,
    val device_logo: String? = null
)

/*
 * Request body for adding a trusted browser; the first five fields must be given, and the last
 * four default to null.
 */
package com.meldavel.projectverify.remote.models

data class AddTrustedBrowserRequest(
    val visual_code: String,
    val remember_me: Boolean,
    val masked_id: String,
    val mccmnc: String,
    val sub: String,
    val correlation_id: String? = null,
    val friendly_name: String? = null,
    val img: String? = null,
    val device_logo: String? = null
)

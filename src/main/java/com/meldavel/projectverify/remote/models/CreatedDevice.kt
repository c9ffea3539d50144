/*
 * Describes a created device; bid, created, last_used and masked_id must be set, and the other six
 * fields default to null when absent.
 */
package com.meldavel.projectverify.remote.models

data class CreatedDevice(
    val bid: String,
    val created: Long,
    val last_used: Long,
    val masked_id: String,
    val device_logo: String? = null,
    val friendlyName: String? = null,
    val mccmnc: String? = null,
    val sub: String? = null,
    val message: String? = null,
    val success: String? = null
)

/*
 * Device record in which device_logo is nullable but must still be passed, while message defaults
 * to null.
 */
package com.meldavel.projectverify.remote.models

data class Device(
    val bid: String,
    val friendly_name: String,
    val device_logo: String?,
    val last_used: Long,
    val created: Long,
    val masked_id: String,
    val sub: String,
    val message: String? = null
)

/*
 * Holds one push's fields; expiration_time is nullable but has no default, so every caller must
 * pass it, even as null.
 */
package com.talbetia.carrier.model

data class PushPayloadData(
    val title: String,
    val request_id: String,
    val push_type: String,
    val push_source: String,
    val state_machine: String,
    val body: String,
    val location: String? = null,
    val expiration_time: Long?,
    val secondaryDeviceIdentifier: String? = null
)

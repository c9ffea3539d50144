/*
 * Holds the remembered_device list and an optional message from a response.
 */
package com.meldavel.projectverify.remote.models

data class TrustedDevicesResponse(val remembered_device: List<Device>, val message: String? = null)

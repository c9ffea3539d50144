/*
 * Holds the single login_hint_token returned after adding a recovery device.
 */
package com.meldavel.projectverify.remote.models

data class AddRecoveryDeviceResponse(
    val login_hint_token: String,
)

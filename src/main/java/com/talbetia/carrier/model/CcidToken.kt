/*
 * Holds the access, ID and code strings, plus the expiry as a Long.
 */
package com.talbetia.carrier.model

data class CcidToken(
        var accessToken: String,
        var idToken: String,
        var code: String,
        var expiresIn: Long
)

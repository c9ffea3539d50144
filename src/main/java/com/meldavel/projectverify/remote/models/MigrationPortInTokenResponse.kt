/*
 * Wraps an optional progress token, which defaults to null when omitted.
 */
package com.meldavel.projectverify.remote.models

data class MigrationPortInTokenResponse(
    val auth_progress_token: String? = null
)

/*
 * Holds the single user_porting_endpoint string read from the well-known OpenID response.
 */
package com.meldavel.projectverify.remote.models

data class WellKnownOpenIdResponse (
    val user_porting_endpoint: String = ""
)

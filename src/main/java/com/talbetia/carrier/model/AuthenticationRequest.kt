/*
 * Holds request inputs: three are required, while the other four default to false or null.
 */
package com.talbetia.carrier.model

/**
 * This is not a data class, so instances compare by identity and have no generated copy.
 */
class AuthenticationRequest(
        val deviceToken: String,

        val deviceInformation: DeviceInformation,

        val authenticatorPayloads: List<AuthenticatorPayload>,

        val forceNewCCIDToken: Boolean = false,

        val acrValue: String? = null,

        val oidcConfig: OidcConfig? = null,
        val authenticationProgressToken: String? = null
)

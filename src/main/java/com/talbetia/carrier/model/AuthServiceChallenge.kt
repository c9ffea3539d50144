/*
 * Models four challenge variants as a sealed hierarchy, so a `when` over them is exhaustive; each
 * variant carries only its own fields.
 */
package com.talbetia.carrier.model

sealed class AuthServiceChallenge {
    /**
     * Only the factor count and authenticator list are required; the progress token and both
     * reason texts default to null.
     */
    data class Authenticate(
            val factorCount: Int,
            val authenticators: List<Authenticator>,
            val authenticationProgressToken: String? = null,
            val authenticateReasonTitle: String? = null,
            val authenticateReasonDescription: String? = null
    ) : AuthServiceChallenge()

    /**
     * Register and CarrierUi carry untyped string-keyed maps, so readers must cast their values.
     */
    data class Register(
            val context: Map<String, Any>
    ) : AuthServiceChallenge()

    data class AccountMigration(
            val previousCarrierMccMnc: String?,
            val requestJwt: String?,
            val carrierClientId: String,
            val carrierClientRedirectUri: String,
            val carrierAuthToken: String,
            val scopes: List<String>
    ) : AuthServiceChallenge()

    data class CarrierUi(
            val context: Map<String, Any>
    ) : AuthServiceChallenge()
}

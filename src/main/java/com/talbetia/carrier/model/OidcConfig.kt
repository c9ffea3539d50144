/*
 * Holds immutable request settings whose field names follow OpenID Connect authorization
 * parameters. clientId, scopes, redirectUri and responseType are required; every other field,
 * including the extra parameter map, is nullable.
 */
package com.talbetia.carrier.model

import java.net.URI

data class OidcConfig(
    val clientId: String,
    val scopes: List<String>,
    val redirectUri: URI,
    val responseType: String,
    val state: String?,
    val nonce: String?,
    val acr: String?,
    val prompt: String?,
    val correlationId: String?,
    val context: String?,
    val codeChallenge: String?,
    val codeChallengeMethod: String?,
    val additionalParameters: Map<String, String>?,
    val options: List<String>?
)

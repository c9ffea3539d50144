/*
 * Pairs an OidcConfig with an OidcSource as one immutable value.
 */
package com.talbetia.carrier.model

data class OidcInformation(
    val source: OidcSource,
    val oidcConfig: OidcConfig
)

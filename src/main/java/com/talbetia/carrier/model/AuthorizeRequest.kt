/*
 * Bundles device and OIDC data for authorization; the attributes may be null.
 */
package com.talbetia.carrier.model

class AuthorizeRequest(
        val deviceInformation: DeviceInformation,
        val oidcInformation: OidcInformation,
        val authorizationAttributes: AuthorizationAttributes?
)

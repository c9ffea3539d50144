/*
 * Optional, mutable authorization settings; every field defaults to null, meaning not supplied.
 */
package com.talbetia.carrier.model

class AuthorizationAttributes(
        var authorization: Boolean? = null,
        var authorizeContext: Boolean? = null,
        var usageContext: String? = null,
        var authorizedScopes: List<String>? = null
)

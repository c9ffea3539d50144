package com.talbetia.carrier.model

/**
 * Error action parameters
 */
data class ErrorActionParams (
    val oidc_error_value: String = "",
    val oidc_error_description: String = "",
    val open_url_value: String = ""
)

package com.talbetia.carrier.model

/**
 * Error configuration
 */
data class ErrorConfiguration(
    val error_title : String? = null,
    val error_description: String? = null,
    val error_code: Int,
    val display_type: ErrorDisplayType? = ErrorDisplayType.transient_,
    val action: ErrorAction?,
    val image: String? = null,
    val analytics_event: String? = null,
    val severity: Int? = -1
)

package com.talbetia.carrier.model

/**
 * Error handler action
 */
data class ErrorAction (
    val title: String? = null,
    val type: ErrorActionType,
    val params: ErrorActionParams
)

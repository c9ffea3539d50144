package com.talbetia.carrier.model

/**
 * Error action type
 */
enum class ErrorActionType {
    /**
     * Renaming any constant changes the exact text that name() and valueOf() use.
     */
    oidc_error,
    open_url,
    retry_app_launch
}

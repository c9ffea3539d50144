package com.talbetia.carrier.model

/**
 * Error display type
 */
enum class ErrorDisplayType{
    /**
     * ErrorConfiguration.display_type defaults to this, and its name() includes the trailing
     * underscore.
     */
    transient_,
    blocking,
    passthrough
}

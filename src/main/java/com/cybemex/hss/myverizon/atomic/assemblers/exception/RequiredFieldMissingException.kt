package com.cybemex.hss.myverizon.atomic.assemblers.exception

/**
 * Exception which should be thrown when a required field is missing.
 */
class RequiredFieldMissingException(var moleculeName: String, var throwable: Throwable) :
    RuntimeException(throwable) {
    /**
     * These start empty and are not set by the constructor; a caller sets them after creation.
     */
    var pageType: String = ""
    var template: String = ""
}

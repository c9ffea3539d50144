/*
 * Error payload that is itself a Throwable, so it can be thrown directly with error_description as
 * its message.
 */
package com.meldavel.projectverify.remote.models

data class JvError(
    val error: String,
    val error_description: String,
    val error_code: Int
): Throwable(error_description)

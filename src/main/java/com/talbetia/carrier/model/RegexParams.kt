/*
 * Bundles a regex name, value and error message; all three have defaults, so any of them may be
 * omitted.
 */
package com.talbetia.carrier.model

data class RegexParams(
    val regex_name: String = "",
    val regex_value: String = "",
    val regex_error: String = ""
)

package com.cybemex.hss.myverizon.atomic.views.validation

/**
 * A check over a list of fields, with error messages keyed by fieldKey.
 */
interface Rule<T : FormField> {
    fun isValid(list: List<T>): Boolean
    var errorMessage: Map<String, String>?
}

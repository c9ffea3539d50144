/*
 * Field for the card rule: isValidCard can pass, fail or return null.
 */
package com.cybemex.hss.myverizon.atomic.views.validation

interface ValidateCardField: WatcherField {
    fun isValidCard(): Boolean?
}

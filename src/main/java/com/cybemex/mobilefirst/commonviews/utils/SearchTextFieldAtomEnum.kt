/*
 * Names four search text field events: text changed, close, search and focus.
 */
package com.cybemex.mobilefirst.commonviews.utils

enum class SearchTextFieldAtomEnum {
    AFTER_TEXT_CHANGED,
    ON_CLOSE,
    ON_SEARCH,
    EDIT_TEXT_ON_FOCUS
}

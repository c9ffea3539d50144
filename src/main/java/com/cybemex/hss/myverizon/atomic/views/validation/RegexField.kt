package com.cybemex.hss.myverizon.atomic.views.validation

/**
 * Watched field giving the text a regex is tested against.
 */
interface RegexField: WatcherField {

    var regex: String?
    fun getRegexText(): String
}

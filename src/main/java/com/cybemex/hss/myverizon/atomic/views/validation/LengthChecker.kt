package com.cybemex.hss.myverizon.atomic.views.validation

/**
 * Subclasses decide how a text's length is counted, returned as Int.
 */
abstract class LengthChecker {
    abstract fun getLength(text: CharSequence): Int
}

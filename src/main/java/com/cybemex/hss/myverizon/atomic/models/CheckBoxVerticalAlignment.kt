package com.cybemex.hss.myverizon.atomic.models

/**
 * Vertical position of a checkbox next to its label.
 */
enum class CheckBoxVerticalAlignment {
    TOP, CENTER, BOTTOM
}

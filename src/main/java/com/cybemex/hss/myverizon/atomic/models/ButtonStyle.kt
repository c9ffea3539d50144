package com.cybemex.hss.myverizon.atomic.models

/**
 * Button styles: PRIMARY is the filled button, SECONDARY the outlined one. toString gives the
 * name the server sends and ButtonAtomView compares with ("primary", "secondary").
 */
enum class ButtonStyle(private val styleName: String) {
    PRIMARY("primary"),
    SECONDARY("secondary");

    override fun toString(): String = styleName
}

/*
 * The two sizes a button may take: standard or tiny.
 */
package com.cybemex.hss.myverizon.atomic.models

enum class ButtonSize {
    STANDARD, TINY
}

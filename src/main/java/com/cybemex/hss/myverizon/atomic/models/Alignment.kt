package com.cybemex.hss.myverizon.atomic.models

/**
 * Alignment of a molecule inside its row or container, horizontally or vertically. LEADING is
 * start/top, TRAILING end/bottom, FILL takes the whole space.
 */
enum class Alignment {
    LEADING, TRAILING, CENTER, FILL
}

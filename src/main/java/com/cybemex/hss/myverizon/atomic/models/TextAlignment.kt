package com.cybemex.hss.myverizon.atomic.models

/**
 * Horizontal text alignment of a label, stored as the constant's name.
 */
enum class TextAlignment {
    LEFT, CENTER, RIGHT
}

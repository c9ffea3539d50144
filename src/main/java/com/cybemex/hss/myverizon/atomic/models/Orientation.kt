package com.cybemex.hss.myverizon.atomic.models

/**
 * Axis along which a stack or list lays out its items.
 */
enum class Orientation {
    VERTICAL, HORIZONTAL
}

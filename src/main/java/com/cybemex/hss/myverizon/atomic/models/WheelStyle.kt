package com.cybemex.hss.myverizon.atomic.models

/**
 * Colour schemes of the wheel atom.
 */
enum class WheelStyle {
    unlimited, safetyMode
}

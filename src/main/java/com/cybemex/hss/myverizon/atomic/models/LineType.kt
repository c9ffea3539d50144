package com.cybemex.hss.myverizon.atomic.models

/**
 * Line types to be used within various atom components
 */

enum class LineType {
    /**
     * Constants run from no line to the heaviest, and ordinal follows this order.
     */
    NONE,
    STANDARD,
    THIN,
    MEDIUM,
    HEAVY
}

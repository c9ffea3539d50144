/*
 * Holds shared float sizes and a public bullet character; the internal sizes can be read only from
 * inside this module.
 */
package com.cybemex.hss.myverizon.atomic.views

object Constants {
    const val BULLET_CHAR = "\u2022"
    internal const val SIZE_24 = 24.0f
    internal const val SIZE_12 = 12.0f
    internal const val SIZE_16_DP = 16.0f
    internal const val SIZE_32_DP = 32.0f
    internal const val SIZE_48_DP = 48.0f
    internal const val DEFAULT_STACK_MARGIN = 16.0f
    /**
     * Holds the same 24.0f as SIZE_24, so either name yields an identical value.
     */
    internal const val SIZE_24_DP = 24.0f
    internal const val SIZE_0 = 0.0f
    internal const val SIZE_11 = 11.0f
}

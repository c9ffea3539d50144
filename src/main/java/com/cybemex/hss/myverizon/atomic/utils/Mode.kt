package com.cybemex.hss.myverizon.atomic.utils

import android.graphics.BlendMode
import android.graphics.PorterDuff

/**
 * Colour filter modes for Drawable.setColorFilter, each with its BlendMode (API 29 and up) and
 * its PorterDuff mode (older versions).
 */
enum class Mode(val blendMode: BlendMode, val porterDuffMode: PorterDuff.Mode) {
    CLEAR(BlendMode.CLEAR, PorterDuff.Mode.CLEAR),
    SRC_ATOP(BlendMode.SRC_ATOP, PorterDuff.Mode.SRC_ATOP)
}

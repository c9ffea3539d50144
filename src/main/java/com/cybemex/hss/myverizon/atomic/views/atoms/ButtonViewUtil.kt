/*
 * Holds the dp values for button side padding, minimum width and height, with one set for each
 * size (standard or tiny) and each device form (phone, tablet portrait, tablet landscape); the
 * sizing extension converts each value to pixels before applying it.
 */
package com.cybemex.hss.myverizon.atomic.views.atoms

class ButtonViewUtil {

    companion object {
        const val PADDING_STANDARD_PHONE = 24f
        const val MIN_WIDTH_STANDARD_PHONE = 151f
        const val HEIGHT_STANDARD_PHONE = 42f

        const val PADDING_STANDARD_TABLET_PORTRAIT = 32f
        const val MIN_WIDTH_STANDARD_TABLET_PORTRAIT = 136f
        const val HEIGHT_STANDARD_TABLET_PORTRAIT = 46f

        const val PADDING_STANDARD_TABLET_LANDSCAPE = 36f
        const val MIN_WIDTH_STANDARD_TABLET_LANDSCAPE = 153f
        const val HEIGHT_STANDARD_TABLET_LANDSCAPE = 50f

        const val PADDING_TINY_PHONE = 12f
        const val MIN_WIDTH_TINY_PHONE = 49f
        const val HEIGHT_TINY_PHONE = 20f

        const val PADDING_TINY_TABLET_PORTRAIT = 15f
        const val MIN_WIDTH_TINY_TABLET_PORTRAIT = 90f
        const val HEIGHT_TINY_TABLET_PORTRAIT = 34f

        /**
         * 20.5 dp is the only fractional value here, and it becomes whole pixels only after
         * conversion and toInt() truncation.
         */
        const val PADDING_TINY_TABLET_LANDSCAPE = 20.5f
        const val MIN_WIDTH_TINY_TABLET_LANDSCAPE = 135f
        const val HEIGHT_TINY_TABLET_LANDSCAPE = 38f
    }
}

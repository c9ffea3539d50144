package com.cybemex.hss.myverizon.atomic.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

//This external class is used to apply any font style to any particular text by using spannable string.
class CustomTypefaceSpan(family: String, newType: Typeface) :
    TypefaceSpan(family) {
    private val typeface: Typeface = newType

    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds, typeface)
    }

    /**
     * Measuring uses the same typeface as drawing, so measured widths match the drawn text.
     */
    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint, typeface)
    }

    private fun applyTypeface(paint: Paint, tf: Typeface) {
        val oldStyle: Int
        val old = paint.typeface
        oldStyle = old?.style ?: 0
        // Style bits the old paint had that the new typeface lacks; a null old typeface counts as
        // style 0.
        val fake = oldStyle and tf.style.inv()
        // Fake the italic slant when the old style was italic but the new typeface is not
        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = tf
    }
}

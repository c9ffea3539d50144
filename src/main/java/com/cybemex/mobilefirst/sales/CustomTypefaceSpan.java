/*
 * Makes a span draw and measure text with a supplied Typeface object, and fakes bold or italic
 * when the text's current style asks for one that the new typeface lacks.
 */
package com.cybemex.mobilefirst.sales;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * TypeFaceSpan which does not use reflection
 */
public class CustomTypefaceSpan extends TypefaceSpan {

    private final Typeface typeface;

    public CustomTypefaceSpan (String family, Typeface typeface) {
        super(family);
        this.typeface = typeface;
    }

    /**
     * Apply TypeFace
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        applyTypeface(ds, typeface);
    }

    /**
     * Apply TypeFace
     */
    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, typeface);
    }

    private static void applyTypeface(Paint paint, Typeface tf) {

        int oldStyle;

        Typeface old = paint.getTypeface();
        if (old == null) {
            oldStyle = 0;
        } else {
            oldStyle = old.getStyle();
        }

        // Style bits that were set before but are missing from tf get synthesized: an old style of
        // BOLD_ITALIC over a BOLD typeface leaves fake equal to ITALIC, so only the skew is added.
        int fake = oldStyle & ~tf.getStyle();

        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(tf);
    }
}

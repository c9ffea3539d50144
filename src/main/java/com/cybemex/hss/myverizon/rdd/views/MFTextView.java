/*
 * A TextView that picks a font by name, either from the custom mftypeface XML attribute or from
 * setter calls, loading it through FontCache from the app's assets. The constructors store the
 * attribute's font, and onAttachedToWindow applies it. setMFTypeface only stores its font for the
 * next attach, while setMFTypefaceDyamically applies its font at once.
 */
package com.cybemex.hss.myverizon.rdd.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.FontCache;
import unnamed.R;

@SuppressLint("AppCompatCustomView")
public class MFTextView extends TextView {

    /**
     * Stays null until a font name resolves; while it is null, onAttachedToWindow keeps the
     * default typeface.
     */
    Typeface typeFace;
    Context context;

    public MFTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        parseAttribute(context, attrs, 0);
    }

    public MFTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        parseAttribute(context, attrs, defStyleAttr);
    }

    private void parseAttribute(Context context, AttributeSet attrs, int defStyle) {
        // The two-argument constructor passes defStyle 0, which means no default style attribute
        // is applied.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MFTypeFace, defStyle, 0);
        try {
            String typefaceValue = a.getString(R.styleable.MFTypeFace_mftypeface);

            // A missing or empty attribute leaves typeFace unset, and any exception from the
            // lookup is swallowed, so the view falls back to the default font.
            if (typefaceValue != null && !TextUtils.isEmpty(typefaceValue)) {
                this.typeFace = FontCache.getInstance(context.getAssets()).getFont(typefaceValue);
            }
        } catch (Exception e) {
        } finally {
            // Recycling in finally frees the TypedArray even when the font lookup throws.
            a.recycle();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (typeFace != null) {
            setTypeface(typeFace);
        }
    }

    /**
     * Sets typeface from a resource
     */
    public void setMFTypeface(int typefaceResId) {
        // A resource id of 0 is ignored and keeps the current font. No setTypeface call is made
        // here, so the font takes effect only on the next attach.
        if (typefaceResId != 0) {
            typeFace = FontCache.getInstance(getContext().getAssets()).getFont(getContext().getString(typefaceResId));
        }
    }

    public void setMFTypefaceDyamically(String mediumText) {
        // typeFace is overwritten even when the lookup returns null, so a later reattach will not
        // restore the earlier font.
        typeFace = FontCache.getInstance(context.getAssets()).getFont(mediumText);
        if (typeFace != null) {
            setTypeface(typeFace);
        }
    }
}

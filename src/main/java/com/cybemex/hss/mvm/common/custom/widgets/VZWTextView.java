/*
 * Text view that applies an optional custom font taken from a shared FontCache. The constructor
 * and setVZWTypeface only store the typeface. setTypeface is called in onAttachedToWindow, so a
 * typeface stored after the view is attached shows up only on its next attach.
 */
package com.cybemex.hss.mvm.common.custom.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.FontCache;
import unnamed.R;

public class VZWTextView extends TextView {

    /**
     * Null means the view keeps its default font.
     */
    Typeface typeface;
    Context mContext;
    
    public VZWTextView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VZWTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;

        // A default style resource of 0 means only the XML attributes and the theme style
        // attribute supply the font name.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VZWfontType, defStyle, 0);
        try {

            final String typefaceName = typedArray.getString(R.styleable.VZWfontType_typefaceName);

            // A missing or empty name skips the cache lookup and leaves typeface null.
            if (typefaceName != null && typefaceName.length() > 0) {
                typeface = FontCache.getInstance(context.getAssets()).getFont(typefaceName);
            }

        } finally {
            typedArray.recycle();
        }
    }

	public void setVZWTypeface(int typefaceNr) {
		// Zero is treated as no resource and leaves the current typeface in place.
		if (typefaceNr == 0) return; // Do nothing
		// The text of the string resource is the font name looked up in the cache.
		typeface = FontCache.getInstance(mContext.getAssets()).getFont(mContext.getString(typefaceNr));
	}

    /*
     * (non-Javadoc)
     * 
     * @see android.view.View#onAttachedToWindow()
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // only apply a typeface that was actually loaded
        if (typeface != null) {
            setTypeface(typeface);

        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.view.View#isInEditMode()
     */
    @Override
    public boolean isInEditMode() {
        // always report edit mode
        return true;
    }


}

/*
 * A Button that loads the font named by the mftypeface attribute through MFFontManager during
 * construction and applies it once the view is attached to a window.
 */
package com.cybemex.android.component.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;

import com.cybemex.android.component.ui.utils.MFFontManager;

/**
 * Custom View for the Button element.
 * Renders the typeface named by the mftypeface attribute.
 */
public class MFButton extends Button {
    /**
     * Caches current app typeface into this
     */
    Typeface mTypeface;


    public MFButton(Context context) {
        super(context);
        parseAttribute(context, null, 0);
    }

    public MFButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttribute(context, attrs, 0);
    }

    public MFButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttribute(context, attrs, defStyleAttr);
    }

    /**
     * Reads mftypeface with defStyle as the default style. A missing or empty name leaves
     * mTypeface null and keeps the default font. Any exception from loading is swallowed, and the
     * TypedArray is recycled in finally either way.
     */
    private void parseAttribute(Context context, AttributeSet attrs, int defStyle) {
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.MFTypeFace, defStyle, 0);
        try {
            String fontName = arr.getString(R.styleable.MFTypeFace_mftypeface);
            if (fontName != null && !TextUtils.isEmpty(fontName)) {
                mTypeface = MFFontManager.getInstance(context.getAssets()).getFont(fontName);
            }
        } catch (Exception e) {

        } finally {
            arr.recycle();

        }

    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The font is applied here rather than in the constructor; if none was found, the button
        // keeps its theme typeface.
        if (mTypeface != null) {
            setTypeface(mTypeface);
        }
    }

    @Override
    public boolean isInEditMode() {
        return super.isInEditMode();
    }
}

/*
 * A CheckBox whose font comes from the mftypeface attribute, resolved through MFFontManager during
 * construction and applied on window attach. The font can also be set later from a string resource
 * that holds a font name.
 */
package com.cybemex.android.component.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.cybemex.android.component.ui.utils.MFFontManager;

public class MFCheckBox extends CheckBox {
    Context mContext;

    Typeface typeFace;

    /**
     * This constructor reads no attributes, so typeFace stays null until setMFTypeFace is called.
     */
    public MFCheckBox(Context context) {
        super(context);
        mContext = context;
    }

    public MFCheckBox(Context context, AttributeSet attrs) {
        // Falls back to the mfCheckBoxStyle theme attribute, then to the
        // Theme_MobileFirst_checkBoxStyle style, when looking up the font.
        this(context,attrs, R.attr.mfCheckBoxStyle);
    }

    public MFCheckBox(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readTypeface(context, attrs, defStyle, R.style.Theme_MobileFirst_checkBoxStyle);
    }

    private void readTypeface(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        mContext = context;
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.MFTypeFace, defStyle, defStyleRes);
        // Any exception while loading is swallowed, which leaves typeFace null and the default
        // font in place.
        try {
            String fontName = arr.getString(R.styleable.MFTypeFace_mftypeface);
            if (fontName != null) {
                typeFace = MFFontManager.getInstance(context.getAssets()).getFont(fontName);
            }
        } catch (Exception e) {
        } finally {
            arr.recycle();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MFCheckBox(final Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        readTypeface(context, attrs, defStyle, defStyleRes);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (typeFace != null) {
            setTypeface(typeFace);
        }
    }

    /**
     * A resource id of 0 is ignored. Otherwise the string resource is used as a font name and
     * applied at once, without waiting for attach.
     */
    public void setMFTypeFace(int res) {
        if(res == 0) {
            return;
        }
        typeFace = MFFontManager.getInstance(mContext.getAssets()).getFont(mContext.getString(res));
        setTypeface(typeFace);
    }
}

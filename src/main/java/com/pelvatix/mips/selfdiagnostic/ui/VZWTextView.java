/*
 * Text view whose font is chosen by a custom typeface attribute in layout XML. Each constructor
 * reads the attribute's integer value and loads the matching font file from the app assets,
 * replacing the default typeface.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.DiagLog;
import unnamed.R;

public class VZWTextView extends TextView {


    public VZWTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttributes(context, attrs);
    }

    public VZWTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DiagLog.logInfo("VZWTextView","Style " + attrs.toString());
        parseAttributes(context, attrs);
    }

    private void parseAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VZWTextView);
        // A missing attribute yields 0, which, like any value outside 1 to 6, reaches the default
        // branch. A switch matches cases by value, so listing default first changes nothing.
        int typefaceAttribute = a.getInt(R.styleable.VZWTextView_typeface, 0);
        switch (typefaceAttribute) {

            default:
                // Each branch loads one font file from assets; createFromAsset throws if the file
                // is absent, which would fail the view's construction.
                setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                        "font/VerizonApex-Book.ttf"));
                break;
            case 1:
                setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                        "font/VerizonApex-Medium.ttf"));
                break;
            case 2:
                setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                        "font/VerizonApex-MediumItalic.ttf"));
                break;
            case 3:
                setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                        "font/vzw-iconfont.ttf"));
                break;
            case 4:
                setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                        "font/VerizonApex-Bold.ttf"));
                break;
            case 5:
                setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                        "font/VerizonApex-BoldItalic.ttf"));
                break;
            case 6:
                setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                        "font/VerizonApex-Light.ttf"));
                break;

        }
        // Returns the TypedArray to the framework after its only read; no values can be read from
        // it afterwards.
        a.recycle();
    }
}

/*
 * Custom TextView that picks one of several bundled font assets when it is built, using an integer
 * typefacefonts attribute, or later from a standard Typeface style through init. Every constructor
 * calls parseAttributes. That method reads the code, maps it through a switch to an asset path and
 * applies the loaded typeface. A later init call replaces that typeface.
 */
package com.pelvatix.mips.mvdactive.activity;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.pelvatix.mips.mvdactive.R;
import com.pelvatix.mips.mvdactive.utility.VZWLog;

public class MVDActiveTextView extends TextView {

    private static final String TAG = "VZWTextView";

    // --- Constants ----------------------------------------------------------
    private static final String VZW_APX_MEDIUM = "font/VerizonApex-Medium.ttf";
    private static final String VZW_APX_MEDIUM_ITALIC = "font/VerizonApex-MediumItalic.ttf";
    private static final String VZW_APX_MEDIUM_ICON = "font/vzw-iconfont.ttf";
    private static final String VZW_APX_BOLD = "font/VerizonApex-Bold.ttf";
    private static final String VZW_APX_BOLD_ITALIC = "font/VerizonApex-BoldItalic.ttf";
    private static final String VZW_APX_BOOK = "font/VerizonApex-Book.ttf";
    private static final String VZW_ROBOTO_MEDIUM = "font/Roboto-Medium.ttf";
    private static final String VZW_APX_LIGHT = "font/VerizonApex-Light.ttf";

    /**
     * These codes are compared with the typefacefonts value. Book is 0, which is also the value
     * getInt falls back to when the attribute is absent, so an unset attribute and an explicit 0
     * both load Book through the default branch.
     */
    private static final int VZW_APX_MEDIUM_INT = 1;
    private static final int VZW_APX_MEDIUM_ITALIC_INT = 2;
    private static final int VZW_APX_MEDIUM_ICON_INT = 3;
    private static final int VZW_APX_BOLD_INT = 4;
    private static final int VZW_APX_BOLD_ITALIC_INT = 5;
    private static final int VZW_APX_BOOK_INT  = 0;
    private static final int VZW_APX_LIGHT_INT = 6;
    private static final int VZW_ROBOTO_MEDIUM_INT = 7;

    /**
     * With no AttributeSet, obtainStyledAttributes reads only the theme, so Book is loaded unless
     * the theme supplies typefacefonts.
     */
    public MVDActiveTextView(Context context) {
        super(context);
        parseAttributes(context, null);
    }

    public MVDActiveTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        parseAttributes(context, attrs);
    }

    public MVDActiveTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        VZWLog.i(TAG, "Style " + attrs.toString());
        parseAttributes(context, attrs);
    }



    /**
     * Reads typefacefonts and sets the matching asset typeface. Codes 1 to 7 each select their own
     * file. A 0, or any other number such as 9, falls to the default case and loads Book. The
     * TypedArray is released only after the switch has read from it.
     */
    private void parseAttributes(final Context context, final AttributeSet attrs) {
        TypedArray values =
                context.obtainStyledAttributes(attrs, R.styleable.MVDActiveTextView);

        final int typefaceValue =
                values.getInt(R.styleable.MVDActiveTextView_typefacefonts, 0);

        switch (typefaceValue) {
            //Use switch case for using font as required
            case VZW_APX_MEDIUM_INT:
                // createFromAsset reads the font file from the app assets on every call, and
                // nothing here keeps the result, so each new view loads its font again.
                Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), VZW_APX_MEDIUM);
                setTypeface(typeface);
                break;
            case VZW_APX_MEDIUM_ITALIC_INT:
                typeface = Typeface.createFromAsset(getContext().getAssets(), VZW_APX_MEDIUM_ITALIC);
                setTypeface(typeface);
                break;
            case VZW_APX_MEDIUM_ICON_INT:
                typeface = Typeface.createFromAsset(getContext().getAssets(), VZW_APX_MEDIUM_ICON);
                setTypeface(typeface);
                break;
            case VZW_APX_BOLD_INT:
                typeface = Typeface.createFromAsset(getContext().getAssets(), VZW_APX_BOLD);
                setTypeface(typeface);
                break;
            case VZW_APX_BOLD_ITALIC_INT:
                typeface = Typeface.createFromAsset(getContext().getAssets(), VZW_APX_BOLD_ITALIC);
                setTypeface(typeface);
                break;
            case VZW_APX_LIGHT_INT:
                typeface = Typeface.createFromAsset(getContext().getAssets(), VZW_APX_LIGHT);
                setTypeface(typeface);
                break;
            case VZW_ROBOTO_MEDIUM_INT:
                    typeface = Typeface.createFromAsset(getContext().getAssets(), VZW_ROBOTO_MEDIUM);
                setTypeface(typeface);
                break;
            default:
                //Default set to BOOK
                typeface = Typeface.createFromAsset(getContext().getAssets(), VZW_APX_BOOK);
                setTypeface(typeface);
                break;
        }
        // Note: Required
        values.recycle();

    }


    /**
     * Maps a Typeface style constant to an asset: NORMAL gives Medium, BOLD gives Bold, ITALIC
     * gives Medium Italic and BOLD_ITALIC gives Bold Italic. Any other value leaves tf null, and
     * that null is passed to setTypeface. Whatever is set here replaces the font chosen by
     * parseAttributes.
     */
    public void init(int sty) {
        VZWLog.i(TAG, "Style " + sty);
        Typeface tf = null;
        switch (sty) {
            case Typeface.NORMAL:
                tf = Typeface.createFromAsset(getContext().getAssets(), VZW_APX_MEDIUM);
                break;
            case Typeface.BOLD:
                tf = Typeface.createFromAsset(getContext().getAssets(), VZW_APX_BOLD);
                break;
            case Typeface.ITALIC:
                tf = Typeface.createFromAsset(getContext().getAssets(), VZW_APX_MEDIUM_ITALIC);
                break;
            case Typeface.BOLD_ITALIC:
                tf = Typeface.createFromAsset(getContext().getAssets(), VZW_APX_BOLD_ITALIC);
                break;
        }
        setTypeface(tf);
    }
}

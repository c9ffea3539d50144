package com.cybemex.android.component.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RadioButton;

import com.cybemex.android.component.ui.utils.MFFontManager;

/**
 * Radio button that applies the typeface given by the mftypeface attribute
 * and ignores touches once it is checked.
 */

public class MFRadioButton extends RadioButton {

    Typeface typeFace;
    Context context;

    /** 
     * Constructor for custom radio button
     * @param context 
     */
    public MFRadioButton(Context context) {
        super(context);
        this.context = context;
    }

    /** 
     * Constructor for custom radio button with custom attributes
     * @param context 
     * @param attrs custom attributes
     */
    public MFRadioButton(Context context, AttributeSet attrs) {
        // Delegates to the three-argument constructor so that the default style attribute and the
        // typeface lookup both apply.
        this(context, attrs, R.attr.mfRadioButtonStyle);

    }

    /** 
     * Constructor for custom radio button with custom attributes and custom style
     * @param context 
     * @param attrs custom attributes
     * @param defStyleAttr custom style
     */
    public MFRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Theme_MobileFirst_radioButtonStyle is the fallback when neither the XML nor the theme
        // supplies the style.
        readTypeface(context, attrs, defStyleAttr, R.style.Theme_MobileFirst_radioButtonStyle);
    }

    private void readTypeface(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MFTypeFace, defStyleAttr,
                defStyleRes);
        try {
            String typefaceString = typedArray.getString(R.styleable.MFTypeFace_mftypeface);
            // Any failure here is swallowed. typeFace then stays null and the button keeps its
            // default typeface.
            typeFace = MFFontManager.getInstance(this.context.getAssets()).getFont(typefaceString);

        } catch (Exception e) {
        } finally {
            typedArray.recycle();
        }
    }

    @TargetApi(value = android.os.Build.VERSION_CODES.LOLLIPOP)
    public MFRadioButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // defStyleRes is used as the fallback when neither the XML nor the theme supplies the style.
        super(context, attrs, defStyleAttr, defStyleRes);
        readTypeface(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Once checked, the button ignores touches, so tapping it again neither unchecks it nor
        // fires a click.
        if (isChecked()) {
            return false;
        } else {
            return super.onTouchEvent(event);
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Applied on attach rather than in the constructor. A null typeFace keeps the current
        // typeface.
        if (typeFace != null) {
            setTypeface(typeFace);
        }
    }

    /**
     * fontString is a string resource id. 0 means no font and leaves the typeface unchanged.
     */
    public void setMFTypeface(int fontString) {
        if (fontString == 0) {
            return;
        }
        typeFace = MFFontManager.getInstance(context.getAssets()).getFont(context.getString(fontString));
        setTypeface(typeFace);
    }
}

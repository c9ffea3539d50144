/*
 * Radio button that loads an optional custom font from the app's assets and ignores touches once
 * it is checked. The font name comes from the VZWfontType typefaceName attribute, resolved against
 * the mvmRadioButtonStyle theme attribute and a fallback style. The constructor only loads the
 * font and onAttachedToWindow applies it, while setVZWTypeface loads and applies one immediately
 * from a string resource.
 */
package com.cybemex.hss.mvm.common.custom.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RadioButton;

import unnamed.R;

public class VZWRadioButton extends RadioButton {

    private Typeface mTypeface;
    /**
     * Kept so that setVZWTypeface can reach assets and string resources after construction.
     */
    private Context mContext;

    public static VZWRadioButton newInstance(Context context) {
        return new VZWRadioButton(context);
    }

    public VZWRadioButton(final Context context) {
        // Null attributes mean only the theme attribute and fallback style can supply a font.
        this(context, null);
    }

    public VZWRadioButton(final Context context, final AttributeSet attrs) {
        this(context, attrs, R.attr.mvmRadioButtonStyle);
    }

    public VZWRadioButton(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VZWfontType, defStyle, R.style.Theme_MyVerizonMobile_radioButtonStyle);
        try {
            final String typeface = typedArray.getString(R.styleable.VZWfontType_typefaceName);
            // A missing or empty name leaves mTypeface null, so the button keeps its default font.
            if (typeface != null && typeface.length() > 0) {
                mTypeface = Typeface.createFromAsset(context.getAssets(), typeface);
            }
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mTypeface != null) {
            setTypeface(mTypeface);
        }
    }

    /**
     * typefaceNr is a string resource id whose text is an asset path; 0 returns before anything is
     * loaded.
     */
    public void setVZWTypeface(int typefaceNr) {
    		if(typefaceNr == 0) return; // Do nothing
    		mTypeface = Typeface.createFromAsset(mContext.getAssets(), 
    				mContext.getString(typefaceNr));
    		setTypeface(mTypeface);
    }

    /**
     * Disabling unselect functionality
     * 
     * @see android.view.View#onTouchEvent(android.view.MotionEvent)
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // if already checked, disable uncheck action
        if (isChecked()) {
            // A checked button reports every touch as unhandled, so tapping it cannot uncheck it.
            return false;
        }
        return super.onTouchEvent(event);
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

package com.cybemex.geofencing.smart.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * Round action button of the in-store screens (add to compare, buy online): an icon on a
 * background whose colour follows the pressed state.
 */
public class FloatingActionButton extends ImageButton {

    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Sets the icon shown on the button.
     */
    public void setResId(int resId) {
        setImageResource(resId);
    }

    /**
     * Sets the state list (normal/pressed) the button's background is drawn with.
     */
    public void setColorStateList(int resId) {
        setBackgroundResource(resId);
    }
}

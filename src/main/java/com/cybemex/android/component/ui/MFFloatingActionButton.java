package com.cybemex.android.component.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The app's floating action button, inflated from layouts: a round image button that floats over
 * the screen content (the bill PDF screen uses it for its save/share/print menu).
 */
public class MFFloatingActionButton extends FloatingActionButton {

    public MFFloatingActionButton(Context context) {
        super(context);
    }

    public MFFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MFFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

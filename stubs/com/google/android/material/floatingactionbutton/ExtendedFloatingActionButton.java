// Stand-in for com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
// (Material Components): only the members this app calls.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A raised button with an icon and a title. Shrunk, it shows the icon only; extended, the icon and
 * the title.
 */
public class ExtendedFloatingActionButton extends Button {
    private boolean mExtended = true;
    private CharSequence mHiddenText;
    private Drawable mIcon;
    private int mShrinkMotionSpecResId;

    public ExtendedFloatingActionButton(Context context) {
        this(context, null);
    }

    public ExtendedFloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public ExtendedFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIcon(Drawable icon) {
        mIcon = icon;
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
    }

    public Drawable getIcon() {
        return mIcon;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!mExtended) {
            mHiddenText = text;
            super.setText("", type);
        } else {
            super.setText(text, type);
        }
    }

    public boolean isExtended() {
        return mExtended;
    }

    /** Shows the title again. */
    public void extend() {
        if (!mExtended) {
            mExtended = true;
            setText(mHiddenText);
            mHiddenText = null;
            setCompoundDrawablePadding(Math.round(getResources().getDisplayMetrics().density * 12));
        }
    }

    /** Hides the title, leaving the icon. */
    public void shrink() {
        if (mExtended) {
            CharSequence text = getText();
            mExtended = false;
            setText(text);
            setCompoundDrawablePadding(0);
        }
    }

    /** The animation used when shrinking; the change here is immediate. */
    public void setShrinkMotionSpecResource(int id) {
        mShrinkMotionSpecResId = id;
    }
}

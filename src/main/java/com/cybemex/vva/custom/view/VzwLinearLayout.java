/*
 * A LinearLayout that can block touches to all of its children and that infers soft keyboard
 * visibility from its height. While touchDisabled is set, onInterceptTouchEvent claims every event
 * so children never see it, and onTouchEvent refuses it so it goes back up to the parent. Each
 * measure pass compares the offered height with the tallest height seen so far and tells an
 * optional KeyboardStateListener to hide or show an input button.
 */
package com.cybemex.vva.custom.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import unnamed.KeyboardStateListener;

/**
 * Custom LinearLayout class to disable touch events of all the child views
 */

public class VzwLinearLayout extends LinearLayout {

    /**
     * Public and read on every intercept; disableTouch and enableTouch only flip it.
     */
    public boolean touchDisabled = false;

    public String label;

    /**
     * Only grows, so after the keyboard appears the full height stays as the reference.
     */
    private int maxHeight;

    @SuppressLint("NewApi")
    public VzwLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("NewApi")
    public VzwLinearLayout(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

    }

    public VzwLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VzwLinearLayout(Context context, String label) {
        super(context);
        this.label = label;
    }

    public void disableTouch() {
        touchDisabled = true;
    }

    public void enableTouch() {
        touchDisabled = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        super.onInterceptTouchEvent(ev);
        return touchDisabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    private KeyboardStateListener keyboardStateListener;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Compares the offered spec size with the previous layout height. If 1800 px was seen and
        // 1000 px is now offered, the listener hides the button; if 1800 px is offered again, it
        // shows it.
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // A measured height below the largest seen height means the soft keyboard is shown.
        maxHeight = Math.max(maxHeight, getHeight());
        if (keyboardStateListener != null) {
            if (maxHeight > height) {
                keyboardStateListener.hideInputButton();
            } else {
                keyboardStateListener.showInputButton();
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setKeyboardStateChangedListener(KeyboardStateListener listener) {

        keyboardStateListener = listener;
    }
}

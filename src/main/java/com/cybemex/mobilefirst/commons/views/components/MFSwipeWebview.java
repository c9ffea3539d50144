/*
 * A WebView that first offers each touch to an optional GestureDetector and, if the detector does
 * not consume it, falls back to normal WebView touch handling.
 */
package com.cybemex.mobilefirst.commons.views.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * Web view that passes touch events to an optional GestureDetector.
 */
public class MFSwipeWebview extends WebView {
    private GestureDetector gestureDetector;
    public MFSwipeWebview(Context context, AttributeSet atr){
        super(context, atr);
    }
    public MFSwipeWebview(Context context, AttributeSet atrSet, int param){
        super(context, atrSet, param);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // When the detector consumes the event, the WebView's own handling is skipped.
        if (gestureDetector != null)
            return gestureDetector.onTouchEvent(motionEvent) || super.onTouchEvent(motionEvent);
        else
            return super.onTouchEvent(motionEvent);
    }

    /**
     * Passing null restores plain WebView touch handling.
     */
    public void setGestureDetector(GestureDetector gestureDetector){
        this.gestureDetector = gestureDetector;
    }

}

/*
 * A ScrollView with no fading edge that passes every intercepted touch event to a GestureDetector
 * whose listener is built around this view.
 */
package com.cybemex.vva.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

import unnamed.ScrollGestureListener;

public class CustomSrollView extends ScrollView {

    private GestureDetector mGestureDetector;

    public CustomSrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new ScrollGestureListener(this));
        setFadingEdgeLength(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The gesture detector is always fed, even when the scroll view does not intercept.
        boolean gestureHandled = mGestureDetector.onTouchEvent(ev);
        // Intercepts only when the ScrollView itself wants to and the detector also reports the
        // event handled; if either returns false, the event stays with the child.
        return super.onInterceptTouchEvent(ev) && gestureHandled;
    }
}

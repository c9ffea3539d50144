/*
 * A RecyclerView whose touch scrolling can be switched off through setScrollEnabled. While it is
 * off, the list neither steals gestures from its children nor accepts the down event that starts a
 * gesture.
 */
package com.cybemex.android.component.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class FlexibleRecyclerView extends RecyclerView {

    private boolean isScrollEnabled = true;

    public FlexibleRecyclerView(Context context) {
        super(context);
    }

    public FlexibleRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlexibleRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Returning false for ACTION_DOWN declines the gesture, so the rest of it is not
                // delivered to this view.
                return isScrollEnabled ? super.onTouchEvent(event) : isScrollEnabled;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While disabled, child items still get their taps and the list never takes over a drag.
        return isScrollEnabled ? super.onInterceptTouchEvent(event) : false;
    }

    public boolean isScrollEnabled() {
        return isScrollEnabled;
    }

    public void setScrollEnabled(boolean isScrollEnabled) {
        // Checked on each event, so the change applies from the next touch event.
        this.isScrollEnabled = isScrollEnabled;
    }
}

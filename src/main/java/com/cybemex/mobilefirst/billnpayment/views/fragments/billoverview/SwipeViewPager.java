/*
 * Adds an on/off switch for swiping to a ViewPager: while locked, both touch callbacks return
 * false and the pager ignores drags.
 */
package com.cybemex.mobilefirst.billnpayment.views.fragments.billoverview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class SwipeViewPager extends ViewPager {
    private Boolean locked = false;

    public SwipeViewPager(Context context,AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuiting skips super while locked, so the pager never starts tracking a drag.
        return !locked && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !locked && super.onTouchEvent(ev);
    }

    public void setLocked(Boolean mLocked) {
        this.locked = mLocked;
    }
}

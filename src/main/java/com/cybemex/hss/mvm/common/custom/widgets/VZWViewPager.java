/*
 * Reads swipeEnabled once at inflation, and both touch overrides check it before delegating to
 * ViewPager. onMeasure logs any IllegalStateException from the superclass and returns instead of
 * propagating it.
 */
package com.cybemex.hss.mvm.common.custom.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import unnamed.FileLogger;
import unnamed.R;

/**
 * <p>
 * A ViewPager whose swiping can be disabled through the swipeEnabled
 * attribute. When swiping is disabled, touch events are neither handled
 * nor intercepted, so paging has to be performed programmatically.
 * </p>
 */
public class VZWViewPager extends ViewPager {
    private boolean swipeEnabled;
    static private String TAG = "VZWViewPager";

    public VZWViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // R.attr.swipeEnabled is passed as the default style attribute, so a theme value for it
        // can supply defaults.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.vzwViewPagerSwipe, R.attr.swipeEnabled, 0);

        try {
            // A missing attribute yields true, so a pager swipes unless its XML turns swiping off.
            swipeEnabled = typedArray.getBoolean(R.styleable.vzwViewPagerSwipe_swipeEnabled, true);
            FileLogger.debug(TAG, "mIsSwipeEnabled:" + swipeEnabled);
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (swipeEnabled == false) {
            // Returning false tells the parent this view did not handle the event.
            return false;
        }

        return super.onTouchEvent(ev);
    }

    @Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (swipeEnabled == false) {
            // Not intercepting leaves every touch to the child pages.
            return false;
        }

        return super.onInterceptTouchEvent(ev);
    }
    
    @Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
       try {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
       } catch (IllegalStateException ex) {
			FileLogger.debug(TAG, "Exception: " + ex.getMessage());
       }
       
    }
}

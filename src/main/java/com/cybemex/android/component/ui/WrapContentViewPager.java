/*
 * ViewPager that can turn swiping off and, when its height is not fixed, sizes itself to its
 * tallest child. The swipe flag is read from the MFViewPagerSwipe style attribute in the XML
 * constructor. When the flag is false, both touch handlers return false, so drags never change the
 * page.
 */
package com.cybemex.android.component.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Wrap Max height Child View Pager
 *
 */
public class WrapContentViewPager extends ViewPager {

    /**
     * Stays false for the code-only constructor, so pagers built that way cannot swipe; the XML
     * constructor defaults it to true.
     */
    private boolean isSwipeEnabled = false;
    public WrapContentViewPager(final Context context) {
        super(context);
    }

    public WrapContentViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        final TypedArray arrayAttrs = context.obtainStyledAttributes(attrs, R.styleable.MFViewPagerSwipe, R.attr.mf_swipeEnabled, 0);
        try {
            isSwipeEnabled = arrayAttrs.getBoolean(R.styleable.MFViewPagerSwipe_mf_swipeEnabled, true);
        } finally {
            // Recycling in finally releases the TypedArray even if reading the attribute throws.
            arrayAttrs.recycle();
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        if (!isSwipeEnabled) return false;
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        // Returning false here leaves touches to the children instead of taking them for paging.
        if (!isSwipeEnabled) return false;
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // first check if we will wrap the content with this view pager.
        // if we do then the height is set to that of the tallest child
        final int mode = View.MeasureSpec.getMode(heightMeasureSpec);
        int height = heightMeasureSpec;
        // An EXACTLY height spec skips this block and is passed through unchanged.
        if (mode == View.MeasureSpec.UNSPECIFIED || mode == View.MeasureSpec.AT_MOST) {

            // super has to be called in the beginning so the child views have
            // been initialized.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            int maxChildHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                final View child = getChildAt(i);
                // An UNSPECIFIED height gives each child's natural height, not one clipped by the
                // pager's bound.
                child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                int measuredChildHeight = child.getMeasuredHeight();
                if (measuredChildHeight > maxChildHeight) {
                    maxChildHeight = measuredChildHeight;
                }
            }

            // For example, children measuring 120, 300 and 200 px give an EXACTLY spec of 300.
            // With no children the result is 0.
            height = View.MeasureSpec.makeMeasureSpec(
                    maxChildHeight,
                    View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, height);
    }

}

/*
 * A ScrollView whose touch handling can be switched off. While unlocked, it asks its parent not to
 * intercept touches, so an enclosing pager or scroller does not take its drags. It tells a
 * listener whenever a scroll leaves it unable to scroll further down, and can report whether its
 * single child is taller than the view.
 */
package com.cybemex.mobilefirst.mfsupport.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class SupportScrollView extends ScrollView {

    /**
     * While true, both touch methods return false and the parent is not asked to stay out.
     */
    private Boolean touchLocked = false;


    public SupportScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (touchLocked) {
            return false;
        } else {
            // Claims the gesture before the parent can intercept it; this is repeated on every
            // event because parents reset the flag at the start of each gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
            return super.onInterceptTouchEvent(event);
        }

    }

    /**
     * True when the view is shorter than its first child plus top and bottom padding. Example:
     * view 800 px, child 750 px, padding 30 + 30 gives 810 > 800, so true. Before layout all
     * heights are 0, which gives false, as does having no child.
     */
    public boolean isContentTaller() {
        View child = getChildAt(0);
        if(child != null) {
            int childHeight = child.getHeight();
            if (getHeight() < childHeight + getPaddingTop() + getPaddingBottom()) {
                return true;
            }

        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchLocked) {
            return false;
        } else {
            getParent().requestDisallowInterceptTouchEvent(true);
            return super.onTouchEvent(event);
        }
    }

    public void setTouchLocked(Boolean locked) {
        touchLocked = locked;
    }


    public interface OnScrollViewEndListener {
        void onScrollViewEnd();
    }

    private OnScrollViewEndListener onScrollViewEndListener = null;


    public void setOnScrollViewEndListener(OnScrollViewEndListener listener) {
        onScrollViewEndListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if(onScrollViewEndListener != null) {
            // canScrollVertically(1) is false at the bottom, so the listener fires on every scroll
            // change that ends there, possibly several times.
            if (!canScrollVertically(1)) {
                onScrollViewEndListener.onScrollViewEnd();
            }
        }

    }
}

/*
 * Extends DrawerLayout so it always measures with exact size specs and intercepts touches only
 * when a caller turns that on through setTouchIntercept, never through the drawer's own
 * interception logic.
 */
package com.cybemex.mobilefirst.homesetup.commons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public class FlexibleDrawerLayout extends DrawerLayout {

    /**
     * Starts false, so by default every touch goes straight to the children.
     */
    private boolean touchIntercept = false;

    public FlexibleDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlexibleDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps the offered size but forces EXACTLY mode. For example, AT_MOST 1080 becomes
        // EXACTLY 1080, which DrawerLayout's measuring requires.
        int width = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(heightMeasureSpec), View.MeasureSpec.EXACTLY);
        super.onMeasure(width, height);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return touchIntercept;
    }

    public void setTouchIntercept(boolean touchIntercept) {
        this.touchIntercept = touchIntercept;
    }


}

/*
 * A DrawerLayout that always measures itself with exact specs, and whose touch interception is a
 * plain switch that setTouchIntercept sets and that starts off.
 */
package com.cybemex.mobilefirst.commons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Drawer layout that always measures with exact dimensions and lets callers control touch interception.
 */
public class FlexibleDrawerLayout extends DrawerLayout {
    private boolean touchIntercept = false;

    public FlexibleDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlexibleDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the sizes are kept, and each mode becomes EXACTLY; for example, an AT_MOST spec of
        // 1080 is measured as exactly 1080.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The drawer's own interception logic is bypassed: false lets children receive every
        // touch, and true routes the gesture to this layout's onTouchEvent.
        return touchIntercept;
    }

    public void setTouchIntercept(boolean b) {
        this.touchIntercept = b;
    }
}

package com.cybemex.hss.myverizon.wearable.mvm.views;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Tells the watch grid pager which moves to take over: mostly vertical scrolls. A down event is
 * left to the pages, so that taps still reach them.
 */
public class GridPagerGestureListener extends GestureDetector.SimpleOnGestureListener {

    private final VzwGridViewPager pager;

    public GridPagerGestureListener(VzwGridViewPager pager) {
        this.pager = pager;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return pager.isEnabled() && Math.abs(distanceY) > Math.abs(distanceX);
    }
}

package com.pelvatix.mips.selfdiagnostic.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The self-diagnostic home's pager: pages change only from code or the tabs, never by swiping.
 * The in-store app's NonSwipeableViewPager does the work.
 */
public class NonSwipeableViewPager extends com.cybemex.geofencing.smart.comp.viewpager.NonSwipeableViewPager {

    public NonSwipeableViewPager(Context context) {
        super(context);
    }

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

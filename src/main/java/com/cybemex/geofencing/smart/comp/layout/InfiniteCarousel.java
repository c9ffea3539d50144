package com.cybemex.geofencing.smart.comp.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.cybemex.geofencing.smart.comp.viewpager.AutoScrollViewPager;

/**
 * The explore screen's carousel: a pager that turns its pages by itself while auto scroll is on.
 */
public class InfiniteCarousel extends AutoScrollViewPager {

    public InfiniteCarousel(Context context) {
        super(context);
    }

    public InfiniteCarousel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

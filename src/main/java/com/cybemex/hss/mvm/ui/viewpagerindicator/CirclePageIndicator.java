package com.cybemex.hss.mvm.ui.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;

import com.cybemex.mobilefirst.setup.views.custom.PlanCirclePageIndicator;

import unnamed.PagerIndicator;

/**
 * Row of dots under a ViewPager, one per page, the current one filled. The drawing, paging and
 * touch handling are the app's PlanCirclePageIndicator; this is the name the legacy, in-store and
 * voice screens use for it.
 */
public class CirclePageIndicator extends PlanCirclePageIndicator implements PagerIndicator {

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

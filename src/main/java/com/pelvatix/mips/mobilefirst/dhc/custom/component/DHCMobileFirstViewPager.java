package com.pelvatix.mips.mobilefirst.dhc.custom.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The device check screens' pager (one page per device check tab, kept in step with the
 * DHCMobileFirstSlidingTabLayout row above it).
 */
public class DHCMobileFirstViewPager extends ViewPager {

    public DHCMobileFirstViewPager(Context context) {
        super(context);
    }

    public DHCMobileFirstViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * A ViewPager whose swiping can be switched off from XML. When swiping is disabled, it neither
 * handles touches nor intercepts them from its children.
 */
package com.cybemex.android.component.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class MFViewPager extends ViewPager {
	
	/**
	 * Stays false when the pager is built without an AttributeSet. The XML constructor defaults it
	 * to true when the attribute is absent.
	 */
	private boolean isSwipeEnabled = false;

	public MFViewPager(Context context) {
		super(context);
	}

	public MFViewPager(Context context, AttributeSet atrs) {
		super(context, atrs);
		TypedArray a = context.obtainStyledAttributes(atrs,
				R.styleable.MFViewPagerSwipe, R.attr.mf_swipeEnabled, 0);
		try {
			isSwipeEnabled = a.getBoolean(R.styleable.MFViewPagerSwipe_mf_swipeEnabled, true);
		} finally {
			a.recycle();
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isSwipeEnabled)   return false;		
		return super.onTouchEvent(event);
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// Returning false leaves touches to the child views instead of starting a page drag.
		if (!isSwipeEnabled)   return false;
		return super.onInterceptTouchEvent(event);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}
}

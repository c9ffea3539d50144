/*
 * ViewPager whose swiping can be switched off with setPaginEnabled: while pagingEnabled is false
 * it neither intercepts nor consumes touch events, so they reach child views and dragging does not
 * change pages.
 */
package com.cybemex.mobilefirst.visitus.views.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ShopLandingPagerRetail extends ViewPager {

	private boolean pagingEnabled = true;

	public ShopLandingPagerRetail(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The short-circuit keeps the superclass from seeing the event at all while paging is
		// disabled.
		return this.pagingEnabled && super.onTouchEvent(event); 
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return this.pagingEnabled && super.onInterceptTouchEvent(event);
	}
	
	public void setPaginEnabled(boolean isEnabled){
		this.pagingEnabled = isEnabled;
	}
}

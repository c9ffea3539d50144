/*
 * A ViewPager whose swiping can be turned off: while the flag is false, both touch handlers return
 * false without calling the base class, so the pager neither intercepts nor handles touches.
 */
package com.cybemex.mobilefirst.prepay_purchasing.views.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ShopLandingPager extends ViewPager{

	private boolean paginEnabled;

	public ShopLandingPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.paginEnabled = true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// The short-circuit skips the base handler entirely while paging is disabled.
		return this.paginEnabled && super.onTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return this.paginEnabled && super.onInterceptTouchEvent(ev);
	}

	public void setPaginEnabled(boolean paginEnabled) {
		this.paginEnabled = paginEnabled;
	}
}

/*
 * GridViewPager that intercepts a touch event only when both a gesture detector and the pager's
 * own interception accept it. Every event is fed to the detector first, then to the superclass,
 * and the two results are combined with a logical AND.
 */
package com.cybemex.hss.myverizon.wearable.mvm.views;

import android.content.Context;
import android.support.wearable.view.GridViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.cybemex.hss.myverizon.wearable.mvm.MVMLog;

public class VzwGridViewPager extends GridViewPager {

	private static final String TAG = "VzwGridViewPager";
	
	public VzwGridViewPager(Context context) {
		super(context);
	}

	public VzwGridViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public VzwGridViewPager(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}




	private GestureDetector mGestureDetector = new GestureDetector(getContext(), new GridPagerGestureListener(this));

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {

		// Both results are computed before the AND, so the detector and the superclass each see
		// every event; short-circuiting would leave the detector's gesture tracking with gaps.
		boolean yScroll = mGestureDetector.onTouchEvent(event);

		boolean xScroll = super.onInterceptTouchEvent(event);

		MVMLog.d(TAG,"Value " + (xScroll && yScroll));

		return xScroll && yScroll;
	}

	

}

/*
 * A grid pager that takes over a touch gesture only when both its own gesture detector and the
 * standard pager interception agree. The instance initializer builds the detector for every
 * constructor, and it runs after the super constructor, so getContext already returns the context.
 */
package com.cybemex.hss.myverizon.wearable.mvm;

import android.content.Context;
import android.support.wearable.view.GridViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class VzwGridViewPager extends GridViewPager {
	private GestureDetector mGestureDetector;
	private static final String TAG = "VzwGridViewPager";

	public VzwGridViewPager(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Constructor for {@link VzwGridViewPager}.
	 *
	 * @param context
	 * @param attrs
	 */
	public VzwGridViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Constructor for {@link VzwGridViewPager}.
	 *
	 * @param context
	 */
	public VzwGridViewPager(Context context) {
		super(context);
	}

	{
		mGestureDetector = new GestureDetector(getContext(), new GestureListener(this));
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Both calls run before the results are combined, so the detector sees every event even
		// when the pager would not intercept it.
		boolean intercept = mGestureDetector.onTouchEvent(ev);
		boolean value= super.onInterceptTouchEvent(ev);
		MVMLog.d(TAG, "Value " + (intercept && value));
		return intercept && value;
	}

}

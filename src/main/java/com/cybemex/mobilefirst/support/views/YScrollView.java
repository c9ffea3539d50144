/*
 * Horizontal scroll view that, from touch-down to touch-up, asks its parent not to intercept touch
 * events. A drag starting inside it therefore stays with it instead of being taken by an enclosing
 * scroller or drawer.
 */
package com.cybemex.mobilefirst.support.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class YScrollView extends HorizontalScrollView{
	
	public YScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public YScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		switch (event.getAction()){
		case MotionEvent.ACTION_DOWN:
			getParent().requestDisallowInterceptTouchEvent(true);
			break;
		case MotionEvent.ACTION_UP:
			getParent().requestDisallowInterceptTouchEvent(false);
			break;
		}

		// Only the parent's interception is changed; this view's own intercept decision stays the
		// default.
		return super.onInterceptTouchEvent(event);
	}

}

/*
 * Sliding pane layout that keeps a closed pane from opening when a drag starts away from the left
 * edge over horizontally scrollable content. onInterceptTouchEvent records the down position. On
 * each move, it passes the superclass a copy of the event turned into ACTION_CANCEL when a child
 * can scroll by the drag distance, the gesture began beyond the edge slop and the pane is closed.
 */
package com.cybemex.hss.mvm.common.custom.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import unnamed.MotionEventCompat;

/**
 * A customized SlidingPaneLayout to edge slide from edge.
 */
public class VZWSlidingPaneLayout extends SlidingPaneLayout {
    private float mInitialMotionX;
    private float mInitialMotionY;
    private float edgeSlop;

	public VZWSlidingPaneLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public VZWSlidingPaneLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The edge slop is read on attach, so before then it is 0 and nearly every down position
		// counts as away from the edge.
		edgeSlop = ViewConfiguration.get(getContext()).getScaledEdgeSlop();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		final int action = MotionEventCompat.getActionMasked(event);

		switch (action) {
		case MotionEvent.ACTION_DOWN: {
			mInitialMotionX = event.getX();
			mInitialMotionY = event.getY();
			break;
		}

		case MotionEvent.ACTION_MOVE: {
			final float x = event.getX();
			final float y = event.getY();
			final float dx = x - mInitialMotionX;

			// Example: a down at x=200 followed by a move to x=150 passes dx = -50, asking whether
			// content under the current point can scroll that way.
			if (canScroll(this, false, Math.round(dx), Math.round(x), Math.round(y)) &&
					mInitialMotionX > edgeSlop && !isOpen()) {
				// A copy is used so the caller's event stays unchanged while the superclass sees
				// the gesture as canceled rather than moved.
				MotionEvent cancelEvent = MotionEvent.obtain(event);
				cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
				return super.onInterceptTouchEvent(cancelEvent);
			}
		}
		}

		return super.onInterceptTouchEvent(event);
	}

}

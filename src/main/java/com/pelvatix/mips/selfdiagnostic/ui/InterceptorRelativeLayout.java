package com.pelvatix.mips.selfdiagnostic.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that keeps every touch for itself, so the views inside it (such as a drop-down
 * shown only as a label) never react and a tap anywhere goes to this layout's click listener.
 */
public class InterceptorRelativeLayout extends RelativeLayout {

	public InterceptorRelativeLayout(Context context) {
		super(context);
	}

	public InterceptorRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public InterceptorRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return true;
	}
}

package com.cybemex.hss.myverizontabletlte.start.main;

import android.view.MotionEvent;
import android.view.View;

/**
 * Gives the web view the focus when it is touched, so page fields get the
 * soft keyboard. The touch itself goes on to the web view.
 */
public class TouchFocusListener implements View.OnTouchListener {

	private final StartActivity activity;

	public TouchFocusListener(final StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(final View v, final MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_UP:
			if (!v.hasFocus()) {
				v.requestFocus();
			}
			break;
		default:
			break;
		}
		return false;
	}
}

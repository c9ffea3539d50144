package com.pelvatix.mips.selfdiagnostic.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

/**
 * Lets a row of the self-diagnostic lists be swiped sideways. The row follows the finger and slides
 * back when released; a swipe of more than a quarter of the row's width changes whether the row
 * shows its ignore button: a swipe to the left shows it (1), a swipe to the right hides it (0).
 * Rows whose state is -1 (fixed items) do not change.
 */
public class SwipeDismissTouchListener implements View.OnTouchListener {

	/** The list adapter that owns the rows and keeps their ignore-button state. */
	public interface DismissListenerCallbacks {
		boolean canDismiss(Object token);

		void onDismiss(View view, Object token, int position);

		int getIsIgnoreVisible(int position);
	}

	private final View mView;
	private final Object mToken;
	private final DismissListenerCallbacks mCallbacks;
	private final int mPosition;
	private final int mSlop;
	private final long mAnimationTime;

	private float mDownX;
	private float mDownY;
	private boolean mSwiping;

	public SwipeDismissTouchListener(View view, Object token, DismissListenerCallbacks callbacks, int position) {
		mView = view;
		mToken = token;
		mCallbacks = callbacks;
		mPosition = position;
		mSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
		mAnimationTime = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				mDownX = event.getRawX();
				mDownY = event.getRawY();
				mSwiping = false;
				return false;

			case MotionEvent.ACTION_MOVE: {
				float deltaX = event.getRawX() - mDownX;
				float deltaY = event.getRawY() - mDownY;
				if (!mSwiping && Math.abs(deltaX) > mSlop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
					mSwiping = true;
					ViewParent parent = mView.getParent();
					if (parent != null) {
						parent.requestDisallowInterceptTouchEvent(true);
					}
				}
				if (mSwiping) {
					mView.setTranslationX(deltaX);
					return true;
				}
				return false;
			}

			case MotionEvent.ACTION_UP: {
				if (!mSwiping) {
					return false;
				}
				float deltaX = event.getRawX() - mDownX;
				mView.animate().translationX(0).setDuration(mAnimationTime);
				mSwiping = false;
				int state = mCallbacks.getIsIgnoreVisible(mPosition);
				if (state != -1 && Math.abs(deltaX) > mView.getWidth() / 4f && mCallbacks.canDismiss(mToken)) {
					int newState = deltaX < 0 ? 1 : 0;
					if (newState != state) {
						mCallbacks.onDismiss(mView, newState, mPosition);
					}
				}
				return true;
			}

			case MotionEvent.ACTION_CANCEL:
				if (mSwiping) {
					mView.animate().translationX(0).setDuration(mAnimationTime);
					mSwiping = false;
				}
				return false;

			default:
				return false;
		}
	}
}

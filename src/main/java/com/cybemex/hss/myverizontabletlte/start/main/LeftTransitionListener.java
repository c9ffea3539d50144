package com.cybemex.hss.myverizontabletlte.start.main;

import android.view.animation.Animation;

/**
 * When a splash message has slid out to the left, the next message of the
 * list slides in from the right, round and round while the splash is up.
 */
public class LeftTransitionListener implements Animation.AnimationListener {

	private final StartActivity activity;

	public LeftTransitionListener(final StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(final Animation animation) {
	}

	@Override
	public void onAnimationRepeat(final Animation animation) {
	}

	@Override
	public void onAnimationEnd(final Animation animation) {
		if (!StartActivity.splashShowing || this.activity.animationText == null
				|| this.activity.rightTransition == null) {
			return;
		}
		if (this.activity.splashMessages != null && !this.activity.splashMessages.isEmpty()) {
			this.activity.counter = (this.activity.counter + 1) % this.activity.splashMessages.size();
			this.activity.animationText.setText(
					(CharSequence) this.activity.splashMessages.get(this.activity.counter));
		}
		this.activity.animationText.startAnimation(this.activity.rightTransition);
	}
}

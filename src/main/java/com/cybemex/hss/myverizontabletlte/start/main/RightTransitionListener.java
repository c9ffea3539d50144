package com.cybemex.hss.myverizontabletlte.start.main;

import android.view.animation.Animation;

/**
 * When a splash message has slid in from the right, it slides out to the
 * left while the splash is still up.
 */
public class RightTransitionListener implements Animation.AnimationListener {

	private final StartActivity activity;

	public RightTransitionListener(final StartActivity activity) {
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
		if (StartActivity.splashShowing && this.activity.animationText != null
				&& this.activity.leftTransition != null) {
			this.activity.animationText.startAnimation(this.activity.leftTransition);
		}
	}
}

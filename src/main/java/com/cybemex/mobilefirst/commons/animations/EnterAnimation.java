/*
 * Runs the default enter transition over the view groups that a SceneBuilder, built from the
 * context and the value 150, returns as its animation sequence.
 */
package com.cybemex.mobilefirst.commons.animations;

import android.content.Context;
import android.view.ViewGroup;

import com.cybemex.mobilefirst.commonviews.utils.animation.MFAnimationUtils;
import com.cybemex.mobilefirst.commonviews.views.AnimationHandler;
import com.cybemex.mobilefirst.commonviews.views.SceneBuilder;

public class EnterAnimation implements AnimationHandler {

	@Override
	public void startAnimation(Context context) {
		MFAnimationUtils.createDefaultEnterTransition(context, getAnimationSequence(context));
	}

	private ViewGroup[] getAnimationSequence(Context context) {
		SceneBuilder builder = new SceneBuilder(context, 150);
		return builder.getAnimationSequence();
	}

}

/*
 * A ProgressBar that tints its drawables with PorterDuff SRC_IN colour filters and animates its
 * progress between two values with a ValueAnimator. The progress and secondary colour setters
 * expect the progress drawable to be a LayerDrawable with progress and secondaryProgress layers.
 * Each animation calls setProgress on every frame and reports start, each value and end to an
 * OnProgressUpdateListener.
 */
package com.cybemex.android.component.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;

import unnamed.ResourceUtils2;

/**
 * Extends ProgressBar to allow setting color for circular and non circular
 * progress bars programmatically.
 * 
 */
public class MFProgressBar extends ProgressBar {
	
	public static final int MAX_PROGRESS = 100;
	
	/**
	 * Milliseconds for the single-run animation, passed to ValueAnimator.setDuration.
	 */
	public static final int ANIMATION_DURATION = 1000;
	/**
	 * Milliseconds for each cycle of the repeating animation, not for the whole run.
	 */
	public static final int ANIMATION_LOOP_DURATION = 2000;
	
	/**
	 * Shared by all animations, so progress moves slowly at the start and end and faster in the
	 * middle.
	 */
	private static final AccelerateDecelerateInterpolator DEFAULT_INTERPOLATER 
	= new AccelerateDecelerateInterpolator();	
	
	/**
	 * Kept from whichever constructor ran, for the resource lookup in setCircularDrawable.
	 */
	private Context mContext;
	
	public MFProgressBar(Context context) {
		super(context);
		mContext = context;
	}
	
	public MFProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
	}
	
	public MFProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
	}
	
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public MFProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		mContext = context;
	}
	
	/**
	 * Sets the circular progress background as the progress drawable.
	 */
	private void setCircularDrawable() {
		setProgressDrawable(
			ResourceUtils2.getDrawable(
				mContext, 
				R.drawable.circle_progress_background
			)
		);
	}

	/**
	 * Converts the passed in color to a filter, and applies it to the progress
	 * bar drawable.
	 * 
	 * @param color
	 *            The color to apply.
	 */
	public void setPrimaryProgressColor(int color) {
		// An indeterminate bar draws its indeterminate drawable, so tinting the progress layers
		// would have no visible effect.
		if (isIndeterminate())
			return;
			
		// The cast throws ClassCastException if the progress drawable is not a LayerDrawable. A
		// color of 0 leaves the current tint in place.
		final LayerDrawable layerDrawable = (LayerDrawable) getProgressDrawable();
		if (color != 0)
			layerDrawable.findDrawableByLayerId(android.R.id.progress).setColorFilter(color,
					PorterDuff.Mode.SRC_IN);
	}
	
	public void setIndeterminateProgressDrawableColor(int color) {
		// Has no effect on a determinate bar. A color of 0 is still applied, and SRC_IN with a
		// fully transparent colour hides the drawable.
		if (isIndeterminate())
			getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
	}

	/**
	 * Converts the passed in color to a filter and applies it to the secondary
	 * progress drawable.
	 * 
	 * @param color
	 *            The color.
	 */
	public void setSecondaryProgressColor(int color) {
		if (isIndeterminate())
			return;
			
		final LayerDrawable layerDrawable = (LayerDrawable) getProgressDrawable();
		if (color != 0)
			layerDrawable.findDrawableByLayerId(android.R.id.secondaryProgress).setColorFilter(color,
					PorterDuff.Mode.SRC_IN);
	}
	
	/**
	 * Runs once over 1000 ms. For example, going from 0 to 100 passes through eased intermediate
	 * integers. updateListener is called without a null check, so it must not be null.
	 */
	public void startProgressAnimation(final int from, final int to, final OnProgressUpdateListener updateListener) {
		final ValueAnimator animator = ValueAnimator.ofInt(from, to);
		animator.setInterpolator(DEFAULT_INTERPOLATER);
		
		animator.addListener(new Animator.AnimatorListener() {
			
			@Override
			public void onAnimationStart(Animator animation) {
				updateListener.onProgressStart();
			}
			
			@Override
			public void onAnimationRepeat(Animator animation) {}
			
			@Override
			public void onAnimationEnd(Animator animation) {
				updateListener.onProgressEnd();
			}
			
			@Override
			public void onAnimationCancel(Animator animation) {}
			
		});
		
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				// ofInt makes every animated value an Integer, so the cast holds.
				final Integer animatedValue = (Integer) animation.getAnimatedValue();
				// The bar is updated before the listener, so the listener sees the new progress.
				setProgress(animatedValue);
				updateListener.onProgressUpdate(animatedValue);
			}
		});
		
		animator.setDuration(ANIMATION_DURATION);
		animator.start();
	}
	
	/**
	 * repeatCount and repeatMode go straight to ValueAnimator, for example INFINITE with REVERSE
	 * to sweep back and forth. onProgressStart fires once, and onProgressEnd fires only after the
	 * last repeat.
	 */
	public void startProgressAnimation(final int from, final int to, final int repeatCount, int repeatMode,
			final OnProgressUpdateListener updateListener) {
		
		final ValueAnimator animator = ValueAnimator.ofInt(from, to);
		animator.setRepeatCount(repeatCount);
		animator.setRepeatMode(repeatMode);
		
		animator.setInterpolator(DEFAULT_INTERPOLATER);
		
		animator.addListener(new Animator.AnimatorListener() {
			
			@Override
			public void onAnimationStart(Animator animation) {
				updateListener.onProgressStart();
			}
			
			@Override
			public void onAnimationRepeat(Animator animation) {}
			
			@Override
			public void onAnimationEnd(Animator animation) {
				updateListener.onProgressEnd();
			}
			
			@Override
			public void onAnimationCancel(Animator animation) {}
		});
		
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				final Integer animatedValue = (Integer) animation.getAnimatedValue();
				setProgress(animatedValue);
				updateListener.onProgressUpdate(animatedValue);
			}
		});
		
		// Sets the length of each repeat, so three repeats run for four cycles, which is 8000 ms
		// in total.
		animator.setDuration(ANIMATION_LOOP_DURATION);
		animator.start();
	}
	
}

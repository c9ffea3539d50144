/*
 * Draws a vertical page indicator: a gray rounded track filling the view and a white rounded thumb
 * one slot high. setCount sets the number of slots and shows the view. setSelectedIndex stores the
 * new index, sets an offset of +1 or -1 in mThreshold and runs a 1.2 s animator whose ticks only
 * call invalidate. Each onDraw places the thumb through computeMargin, which then moves the offset
 * 0.1 toward zero. The thumb therefore slides one slot over ten redraws and stops once the offset
 * reaches 0.
 */
package com.cybemex.hss.myverizon.wearable.mvm.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.cybemex.hss.myverizon.wearable.UtilDevice;
import com.cybemex.hss.myverizon.wearable.mvm.MVMLog;

import java.text.DecimalFormat;

public class VzwPagerScrollView extends View {

	private Paint mGrayPaint;
	private Paint mWhiteyPaint;
	private float mInnerMargin;
	private float mInnerRectHeight;
	private float mOuterMargin;
	private int mCount;
	private int mSelectedIndex;
	// Current top margin
	private float mTopMargin;
	private static final String TAG = "VzwPagerScroll";
	/**
	 * Pattern with one decimal place, used by computeMargin to round the offset after each step.
	 */
	DecimalFormat decimalFormat;
	public VzwPagerScrollView(Context context) {
		super(context);
		mGrayPaint = new Paint();
		mGrayPaint.setARGB(255, 189, 189, 189);
		mGrayPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

		mWhiteyPaint = new Paint();
		mWhiteyPaint.setARGB(255, 255, 255, 255);
		mWhiteyPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
		mSelectedIndex =0;
		
		mThreshold = 0;
		 decimalFormat = new DecimalFormat("###.#");

	}

	public VzwPagerScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mGrayPaint = new Paint();
		mGrayPaint.setARGB(255, 189, 189, 189);
		mGrayPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

		mWhiteyPaint = new Paint();
		mWhiteyPaint.setARGB(255, 255, 255, 255);
		mWhiteyPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
		mSelectedIndex =0;
		
		mThreshold = 0;
		 decimalFormat = new DecimalFormat("###.#");

	}

	public VzwPagerScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mGrayPaint = new Paint();
		mGrayPaint.setARGB(255, 189, 189, 189);
		mGrayPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

		mWhiteyPaint = new Paint();
		mWhiteyPaint.setARGB(255, 255, 255, 255);
		mWhiteyPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
		mSelectedIndex =0;
		
		mThreshold = 0;
		 decimalFormat = new DecimalFormat("###.#");

	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public VzwPagerScrollView(Context context, AttributeSet attrs, int defStyle,
			int defStyle2) {
		super(context, attrs, defStyle, defStyle2);
		mGrayPaint = new Paint();
		mGrayPaint.setARGB(255, 189, 189, 189);
		mGrayPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

		mWhiteyPaint = new Paint();
		mWhiteyPaint.setARGB(255, 255, 255, 255);
		mWhiteyPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
		mSelectedIndex =0;
		
		mThreshold = 0;
		 decimalFormat = new DecimalFormat("###.#");

	}
	private double mSelectedRectHeight;

	private void intilizeProp() {
	}

	/**
	 * The position uses the offset from before this call's step: top = inner margin + (index -
	 * offset) * slot height. Moving from index 1 to 2 sets the offset to 1, so the first frame
	 * draws at slot 1, the next at 1.1, and so on. Rounding with the same DecimalFormat for format
	 * and parse keeps the steps at exact tenths. If parsing fails, the offset snaps to 0 and the
	 * thumb jumps to its target.
	 */
	private float computeMargin() {
		float position = (float) (mInnerMargin + (mSelectedIndex-mThreshold) * mInnerRectHeight);
		
		try
		{
			if(mThreshold>0)
				mThreshold = decimalFormat.parse(decimalFormat.format(mThreshold-.1)).doubleValue();
			else  if(mThreshold<0)
				mThreshold = decimalFormat.parse(decimalFormat.format(mThreshold+.1)).doubleValue();
				
		}
		catch(Exception e)
		{  mThreshold =0;
		
		}
		MVMLog.d(TAG, "Value " + position +"mThres " + mThreshold);
		return position;
	}

	/**
	 * The float-coordinate drawRoundRect overload used here needs API 21.
	 */
	@Override
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Metrics are recomputed on each draw from the current size: a 1 dp inner margin, slot
		// height = (height - 2 * margin) / count, and a 3 dp corner radius. With a 100 px tall
		// view at 1 px margin and 4 slots, each slot is 24.5 px.
		canvas.drawARGB(255, 255, 255, 255);
		mInnerMargin = UtilDevice.getInstance(getContext()).dpToPx(1.0);
		mInnerRectHeight = ((float) getHeight() - 2.0f * mInnerMargin * 1) / mCount;
		mOuterMargin = UtilDevice.getInstance(getContext()).dpToPx(3.0);
		mTopMargin = computeMargin();
		// Draw outer rect
		canvas.drawRoundRect(0.0f, 0.0f, getWidth(), getHeight(),
				mOuterMargin, mOuterMargin, mGrayPaint);

		// Draw inner rect
		canvas.drawRoundRect(mInnerMargin, mTopMargin, getWidth()
				- mInnerMargin, +mTopMargin + mInnerRectHeight,
				mOuterMargin, mOuterMargin, mWhiteyPaint);
	}

	/**
	 * A count below 2 is ignored and leaves the count and visibility as they were.
	 */
	public void setCount(int count) {
		if (count < 2)
			return;
		mCount = count;
		if (getVisibility() != View.VISIBLE) {
			setVisibility(View.VISIBLE);
		}
		intilizeProp();
		invalidate();
	}

	/**
	 * Offset in slots between the thumb's drawn place and its target, from -1 to 1, moved back to
	 * 0 by computeMargin one tenth per draw.
	 */
	double mThreshold = 0;

	/**
	 * Selecting the current index returns early and starts no animation. A larger index gives
	 * offset +1, so the thumb starts one slot above its target and slides down; a smaller index
	 * gives -1 and the thumb slides up.
	 */
	public void setSelectedIndex(int position) {
		if (position == mSelectedIndex)
		{
			return;
		}
		else
		{
			MVMLog.d(TAG, "setSelectedIndex ");
			if(position>mSelectedIndex)
				mThreshold=1;
			else
				mThreshold =-1;	
			mSelectedIndex = position;
			// The animated value is never read; the animator only drives redraws, and the end and
			// cancel listeners add a final invalidate.
			ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
			valueAnimator.setDuration(1200);
			valueAnimator
					.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
						@Override
						public void onAnimationUpdate(ValueAnimator valueAnimator) {

							invalidate();
						}
					});
			valueAnimator.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationCancel(Animator animation) {
					invalidate();
				}

				@Override
				public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
					invalidate();
				}
			});
			valueAnimator.start();
		}

	}


}

/*
 * Draws a circular spinner: on a dark gray background sits a gray ring with one white quarter, and
 * a dark gray inner disc hides the ring's middle. The view starts hidden. showProgress makes it
 * visible and starts an endless rotation about its own center, so the white quarter circles.
 */
package com.cybemex.hss.myverizon.wearable.mvm.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.cybemex.hss.myverizon.wearable.UtilDevice;

public class VzwProgressView extends View {

	private Paint mWhitePaint;
	private Paint mGrayPaint;
	private Paint mDarkGrayPaint;
	private RectF ovalRect;
	private RectF ovalRect2;
	private RotateAnimation mRotate;

	/**
	 * Each constructor repeats the same setup: hidden until showProgress, three anti-aliased
	 * paints, and the rotation animation.
	 */
	public VzwProgressView(Context context) {
		super(context);
		setVisibility(View.GONE);
		mWhitePaint = new Paint();
		mWhitePaint.setARGB(255, 255, 255, 255);
		mWhitePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

		mGrayPaint = new Paint();
		mGrayPaint.setARGB(255, 189, 189, 189);
		mGrayPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

		mDarkGrayPaint = new Paint();
		mDarkGrayPaint.setARGB(255, 109, 110, 113);
		mDarkGrayPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

		// The pivot at 0.5 of the view's own width and height is its center. One full turn takes
		// 800 ms, restarts without end, and runs at constant speed because of the linear
		// interpolator.
		mRotate = new RotateAnimation(0.0f, 360.0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		mRotate.setRepeatCount(Animation.INFINITE);
		mRotate.setRepeatMode(Animation.RESTART);
		mRotate.setDuration(800);
		mRotate.setInterpolator(new LinearInterpolator());
	}

	public VzwProgressView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setVisibility(View.GONE);
		mWhitePaint = new Paint();
		mWhitePaint.setARGB(255, 255, 255, 255);
		mWhitePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

		mGrayPaint = new Paint();
		mGrayPaint.setARGB(255, 189, 189, 189);
		mGrayPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

		mDarkGrayPaint = new Paint();
		mDarkGrayPaint.setARGB(255, 109, 110, 113);
		mDarkGrayPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

		mRotate = new RotateAnimation(0.0f, 360.0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		mRotate.setRepeatCount(Animation.INFINITE);
		mRotate.setRepeatMode(Animation.RESTART);
		mRotate.setDuration(800);
		mRotate.setInterpolator(new LinearInterpolator());
	}

	public VzwProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setVisibility(View.GONE);
		mWhitePaint = new Paint();
		mWhitePaint.setARGB(255, 255, 255, 255);
		mWhitePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

		mGrayPaint = new Paint();
		mGrayPaint.setARGB(255, 189, 189, 189);
		mGrayPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

		mDarkGrayPaint = new Paint();
		mDarkGrayPaint.setARGB(255, 109, 110, 113);
		mDarkGrayPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

		mRotate = new RotateAnimation(0.0f, 360.0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		mRotate.setRepeatCount(Animation.INFINITE);
		mRotate.setRepeatMode(Animation.RESTART);
		mRotate.setDuration(800);
		mRotate.setInterpolator(new LinearInterpolator());
	}

	/**
	 * The four-argument View constructor exists from API 21 on.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public VzwProgressView(Context context, AttributeSet attrs, int defStyle,
			int defStyle2) {
		super(context, attrs, defStyle, defStyle2);

		setVisibility(View.GONE);
		mWhitePaint = new Paint();
		mWhitePaint.setARGB(255, 255, 255, 255);
		mWhitePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

		mGrayPaint = new Paint();
		mGrayPaint.setARGB(255, 189, 189, 189);
		mGrayPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

		mDarkGrayPaint = new Paint();
		mDarkGrayPaint.setARGB(255, 109, 110, 113);
		mDarkGrayPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

		mRotate = new RotateAnimation(0.0f, 360.0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		mRotate.setRepeatCount(Animation.INFINITE);
		mRotate.setRepeatMode(Animation.RESTART);
		mRotate.setDuration(800);
		mRotate.setInterpolator(new LinearInterpolator());
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The inner disc uses this same color, so the middle of the ring blends into the
		// background.
		canvas.drawARGB(255, 109, 110, 113);

		// The ovals are built on the first draw only, so later size changes do not resize them.
		// Both are sized from the width alone, giving circles. With a width of 100 px and a 10 px
		// inset, the outer oval spans 10 to 90 and the inner spans 20 to 80, which leaves a 10 px
		// ring.
		if (null == ovalRect) {
			int width = getWidth();
			int offSet = (int) UtilDevice.getInstance(getContext()).dpToPx(10);

			ovalRect = new RectF(offSet, offSet, width - offSet, width
					- offSet);
			
			ovalRect2 =  new RectF(2*offSet, 2*offSet, width - 2*offSet, width
					- 2*offSet);
		}
		// The gray full circle is drawn first and the white 90-degree wedge from angle 0 then
		// covers one quarter. The dark disc goes last so that only the outer ring of both stays
		// visible.
		canvas.drawArc(ovalRect, 90, 360, true, mGrayPaint);
		canvas.drawArc(ovalRect, 0, 90, true, mWhitePaint);
		canvas.drawArc(ovalRect2, 0, 360, true, mDarkGrayPaint);

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * setRotation(0) clears any rotation set on the view before the animation starts, so each run
	 * begins from the same angle.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void showProgress() {

		setRotation(0.0f);
		setVisibility(View.VISIBLE);
		startAnimation(mRotate);

	}
}

/*
 * Draws a horizontal bar with three layers: a rounded track, a secondary progress bar with an
 * optional vertical marker line at its end, and a primary fill with an optional white circle near
 * its leading edge. Both progress values are percentages of the view width. Each constructor first
 * sets the three colors, from XML attributes or the hex defaults, and only then calls initData,
 * which builds the paints from those colors. Setters store a value and call invalidate so onDraw
 * repaints. startProgressAnimation moves primaryProgress through setPrimaryProgress over
 * ANIMATION_DURATION milliseconds.
 */
package com.cybemex.android.component.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class MFProgressGraphBar extends View {

	private int backgroundcolor;
	private int topbackgroundcolor;
	private int progresscolor;
	private int height;
	private int width;

	/**
	 * Pixel cap on the drawn bar height, applied in onSizeChanged.
	 */
	private int minHeight = 30;
	private int primaryProgress = 0;
	private int secondaryProgress = 0;
	private int mRadius = 15;
	private String default_backgroundcolor = "#F6F6F6";
	private String default_topBackgroundcolor = "#CCCCCC";
	private String default_progresscolor = "#82CEAC";

	private Paint borderPaint;
	private Paint linePaint;
	private Paint fillPaint;
	private Paint middlePaint;
	private Paint circlePaint;

	public static final int ANIMATION_DURATION = 1000;
	private static final AccelerateDecelerateInterpolator DEFAULT_INTERPOLATER = new AccelerateDecelerateInterpolator();

	/**
	 * Read in drawCavas; changed through showLineIndicator.
	 */
	private boolean isLineIndicatorVisible = true; // flag to handle opening and closing of lined indicator

	private boolean showCircleIndicator = true; // flag to handle opening and closing of circle indicator

	public MFProgressGraphBar(Context context) {
		super(context);
		backgroundcolor = convertColor(default_backgroundcolor);
		topbackgroundcolor = convertColor(default_topBackgroundcolor);
		progresscolor = convertColor(default_progresscolor);
		initData();
	}

	public MFProgressGraphBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttribute(context, attrs);
		initData();
	}

	public MFProgressGraphBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initAttribute(context, attrs);
		initData();
	}

	@TargetApi(21) public MFProgressGraphBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initAttribute(context, attrs);
		initData();
	}

	@Override protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		width = w;
		height = h;

		// A view laid out 48 px tall still draws a 30 px bar, aligned to the top. The width is not
		// capped.
		if (height > minHeight) {
			height = minHeight;
		}

	}

	private void initAttribute(Context context, AttributeSet attrs) {
		// The array is recycled in the finally block whether or not a lookup throws, and any
		// exception is discarded.
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MFProgressGraphBar);
		try {

			backgroundcolor = array.getColor(R.styleable.MFProgressGraphBar_progress_background, convertColor(default_backgroundcolor));
			topbackgroundcolor =
					array.getColor(R.styleable.MFProgressGraphBar_progress_topbackground, convertColor(default_topBackgroundcolor));
			progresscolor = array.getColor(R.styleable.MFProgressGraphBar_progresscolor, convertColor(default_progresscolor));
			// getDimension returns pixels as a float, and the cast drops the fraction. Without the
			// attribute the radius stays at 15.
			mRadius = (int) array.getDimension(R.styleable.MFProgressGraphBar_progressradius, mRadius);
		}
		catch (Exception e) {
		}
		finally {
			array.recycle();
		}
	}

	@Override protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawCavas(canvas);
	}

	/**
	 * Paints take the current color fields, so this must run after they are set. linePaint keeps
	 * the color it gets here, because setSecondaryColorProgress only updates middlePaint.
	 */
	public void initData() {

		borderPaint = new Paint();
		borderPaint.setStyle(Paint.Style.FILL);
		borderPaint.setColor(backgroundcolor);
		middlePaint = new Paint();
		middlePaint.setStyle(Paint.Style.FILL);
		middlePaint.setColor(topbackgroundcolor);
		fillPaint = new Paint();
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setColor(progresscolor);

		linePaint = new Paint(); // to draw indicator line
		linePaint.setColor(topbackgroundcolor);
		linePaint.setStrokeWidth(5);
		circlePaint = new Paint(); // to draw top circle indicator
		circlePaint.setStyle(Paint.Style.FILL);
		circlePaint.setColor(Color.WHITE);
	}

	/**
	 * Painting order matters: each later layer covers the earlier ones, so the primary fill sits
	 * on top of the secondary bar.
	 */
	private void drawCavas(Canvas canvas) {

		RectF mRectRound = new RectF(0, 0, width, height);
		canvas.drawRoundRect(mRectRound, mRadius, mRadius, borderPaint);

		// The multiply happens before the divide, so a small percentage is not lost to integer
		// division. With width 300 and secondaryProgress 45, 13500 / 100 gives 135 px.
		int secondaryWidth = ((width * secondaryProgress) / 100);
		RectF seconaryRectRound = new RectF(0, 0, secondaryWidth, height);
		canvas.drawRoundRect(seconaryRectRound, mRadius, mRadius, middlePaint);
		// Only strictly between 0 and 100. The 10 px plain rectangle squares off the rounded right
		// end of the secondary bar. The marker line then runs 20 px below the bar's bottom.
		if ((secondaryProgress > 0) && isLineIndicatorVisible && (secondaryProgress < 100)) {
			int lowerLimit = secondaryWidth - 10;
			RectF rround = new RectF(lowerLimit, 0, secondaryWidth, height);
			canvas.drawRect(rround, middlePaint);
			canvas.drawLine(secondaryWidth, 0, secondaryWidth, height + 20, linePaint);
		}

		int fillwidth = ((width * primaryProgress) / 100);
		RectF fillRoundRect = new RectF(0, 0, fillwidth, height);
		canvas.drawRoundRect(fillRoundRect, mRadius, mRadius, fillPaint);
		if (showCircleIndicator) {
			// The circle is inset 6 px from the top, bottom and right end of the fill. With height
			// 30 and fillwidth 135, the rect spans x 111 to 129 and y 6 to 24, an 18 px circle.
			RectF circleRect = new RectF(fillwidth - (height - 6), 6, fillwidth - 6, height - 6);
			canvas.drawOval(circleRect, circlePaint);
		}
	}

	public void setPrimaryProgress(int progress) {
		this.primaryProgress = progress;
		invalidate();
	}

	public void setCornerRadius(int redius) {
		this.mRadius = redius;
		invalidate();
	}

	public void setSecondaryProgress(int sprogress) {
		this.secondaryProgress = sprogress;
		invalidate();
	}

	public void setProgressColor(int color) {
		this.progresscolor = color;

		if (fillPaint != null) {
			fillPaint.setColor(color);
		}
		invalidate();
	}

	/**
	 * Method to control barchart indicator line
	 * @param isLineIndicatorVisible true and false to show and hide line pointer
	 */
	public void showLineIndicator(boolean isLineIndicatorVisible) {
		this.isLineIndicatorVisible = isLineIndicatorVisible;
		invalidate();
	}

	/**
	 * Method to toggle top circle indicator
	 * @param showCircleIndicator true, false show and hide circle indicator
	 */
	public void showCircleIndiator(boolean showCircleIndicator) {
		this.showCircleIndicator = showCircleIndicator;
		invalidate();
	}

	/**
	 * Method to apply animation to progress update
	 * @param fromValue start value
	 * @param toValue end value
	 * @param updateListener Animation callbacks
	 */
	public void startProgressAnimation(int fromValue, int toValue, final OnProgressUpdateListener updateListener) {
		// updateListener is called without a null check, so it must be non-null.
		ValueAnimator animation = ValueAnimator.ofInt(fromValue, toValue);
		animation.setInterpolator(DEFAULT_INTERPOLATER);
		animation.addListener(new ValueAnimator.AnimatorListener() {
			@Override public void onAnimationStart(Animator animation) {
				updateListener.onProgressStart();
			}

			@Override public void onAnimationEnd(Animator animation) {
				updateListener.onProgressEnd();
			}

			@Override public void onAnimationCancel(Animator animation) {
			}

			@Override public void onAnimationRepeat(Animator animation) {
			}
		});

		animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override public void onAnimationUpdate(ValueAnimator valueAnimator) {
				// Each animated frame goes through setPrimaryProgress, which triggers the redraw.
				// The listener then receives the same value.
				Integer p = ((Integer) valueAnimator.getAnimatedValue()).intValue();
				setPrimaryProgress(p);
				updateListener.onProgressUpdate(p);
			}
		});

		animation.setDuration(ANIMATION_DURATION);
		animation.start();
	}

	private int convertColor(String colorcode) {
		return Color.parseColor(colorcode);
	}

	public void setSecondaryColorProgress(int color) {
		this.topbackgroundcolor = color;
		if (middlePaint != null) {
			middlePaint.setColor(color);
		}
		invalidate();

	}

}

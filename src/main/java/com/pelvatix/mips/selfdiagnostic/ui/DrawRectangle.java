/*
 * Draws a horizontal storage usage bar and animates it by redrawing itself. Each onDraw moves
 * animPosition by 2 pixels and, until the target is reached, posts this view as a Runnable whose
 * run only calls invalidate, which triggers the next onDraw. percentage1 and percentage2 are
 * fractions of the bar width. The grey background is drawn first and the coloured segments over
 * it, and the second segment turns yellow once the two fractions add up to 0.9 or more. Without
 * the animating flag the bar grows from zero; with it, animPosition starts just past the first
 * segment and counts down to zero.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.pelvatix.mips.selfdiagnostic.util.LogUtil;

public class DrawRectangle extends View implements Runnable {
	Paint paint = new Paint();
	double percentage1 = 0.0;
	double percentage2;
	float scale = 0.0f;
	int width;
	int height;
	int animPosition;
	boolean animating = false;
	final StorageFragment storageFragment;

	public DrawRectangle(StorageFragment storageFragment, Context context) {
		super(context);
		this.storageFragment = storageFragment;
	}

	public DrawRectangle(StorageFragment storageFragment, Context context,
			double percentagevalue1, double percentagevalue2, float scale) {
		super(context);
		this.storageFragment = storageFragment;
		// Scales the base size by density with rounding; at density 2.0 the width is (int)(474.0 +
		// 0.5) = 474 and the height is (int)(32.0 + 0.5) = 32.
		width = (int) (237.0f * scale + 0.5f);
		width += 0;
		height = (int) (16.0f * scale + 0.5f);
		height += 0;
		percentage1 = percentagevalue1;
		percentage2 = percentagevalue2;
		this.scale = scale;
		animPosition = 0;
		LogUtil.d(" percentage1 " + percentagevalue1);
		LogUtil.d(" percentage2 " + percentagevalue2);

	}

	public DrawRectangle(StorageFragment storageFragment, Context context, double percentage1,
			double percentage2, float scale, boolean animating) {
		super(context);
		this.storageFragment = storageFragment;
		width = (int) (237.0f * scale + 0.5f);
		width += 0;
		height = (int) (16.0f * scale + 0.5f);
		height += 0;
		this.percentage1 = percentage1;
		this.percentage2 = percentage2;
		this.scale = scale;
		this.animating = animating;
		// Starts the countdown just past the end of the first segment, e.g. width 474 and
		// percentage1 0.1 give (int)47.4 + 2 = 49.
		animPosition = (int) (width * percentage1) + 2;
		LogUtil.d(" percentage1 " + percentage1);
		LogUtil.d(" percentage2 " + percentage2);

	}

	@Override
	public void onDraw(Canvas canvas) {
		// draw box
		paint.setColor(getResources().getColor(R.color.grey_bar_color));
		paint.setStrokeWidth(3);
		canvas.drawRect(0, 0, width, height, paint);

		if (animating) {
			// The countdown is over: animPosition is clamped to 0 and the final layout is drawn
			// without posting another frame.
			if (animPosition <= 0) {
				animPosition = 0;
				paint.setColor(getResources().getColor(R.color.verizon_red));
				paint.setStrokeWidth(3);
				canvas.drawRect(0, 0, (float) percentage1 * width, height,
						paint);
				// highlight in yellow once usage reaches 90%
				if (percentage1 + percentage2 >= 0.9) {
					paint.setColor(getResources().getColor(R.color.yellow_bar_color));
				} else {
					paint.setColor(Color.GRAY);
				}
				canvas.drawRect(((float) percentage1) * width, 0,
						(float) (percentage2 + percentage1) * width,
						height, paint);
				canvas.drawRect(animPosition, 0,
						animPosition + (float) percentage2 * width, height,
						paint);
				paint.setColor(getResources().getColor(R.color.grey_bar_color));
				canvas.drawRect(animPosition + (float) percentage2 * width, 0,
						width, height, paint);
			} else {
				// Each frame moves 2 pixels toward zero; starting from 49 this branch runs 25
				// times before the branch above is reached.
				animPosition -= 2;
				paint.setColor(Color.GRAY);
				paint.setStrokeWidth(3);
				canvas.drawRect(0, 0, (float) percentage1 * width, height,
						paint);
				if (percentage1 + percentage2 >= 0.9) {
					paint.setColor(getResources().getColor(R.color.yellow_bar_color));
				} else {
					paint.setColor(Color.GRAY);
				}
				canvas.drawRect(((float) percentage1) * width, 0,
						(float) (percentage2 + percentage1) * width, height, paint);
				// schedule the next animation frame
				postDelayed(this, 0L);
			}
		} else {
			// animation finished: draw the final bars
			if (animPosition >= percentage1 * width
					&& animPosition >= percentage2 * width) {
				// Snaps to the larger target so the red bar ends exactly there; with width 474,
				// percentage1 0.05 and percentage2 0.6, growth stops at 286, the first step past
				// 284.4, and is clamped to 284.
				if (percentage1 > percentage2) {
					animPosition = (int) (percentage1 * width);
				} else {
					animPosition = (int) (percentage2 * width);
				}
				paint.setColor(Color.RED);
				paint.setStrokeWidth(3);
				canvas.drawRect(0, 0, animPosition, height, paint);
				if (percentage1 + percentage2 >= 0.9) {
					paint.setColor(getResources().getColor(R.color.yellow_bar_color));
				} else {
					paint.setColor(Color.GRAY);
				}
				paint.setStrokeWidth(3);
				// The second colour covers the span from the end of the first segment to
				// animPosition, drawn over the red bar just painted.
				canvas.drawRect((float) percentage1 * width, 0, animPosition,
						height, paint);
			} else {
				// grow the bar step by step
				animPosition += 2;
				paint.setColor(Color.RED);
				paint.setStrokeWidth(3);
				canvas.drawRect(0, 0, animPosition, height, paint);
				if (percentage1 + percentage2 >= 0.9) {
					paint.setColor(getResources().getColor(R.color.yellow_bar_color));
				} else {
					paint.setColor(Color.GRAY);
				}
				paint.setStrokeWidth(3);
				canvas.drawRect(((float) percentage1) * width, 0, animPosition,
						height, paint);
				// schedule the next animation frame
				postDelayed(this, 0L);
			}
		}
	}

	/**
	 * Runs from the message queue after postDelayed; invalidating schedules another onDraw, which
	 * keeps the loop going until onDraw stops posting.
	 */
	@Override
	public void run() {
		invalidate();
	}
}

/*
 * A view that shows a fill growing from the bottom. Each frame it nudges an animated level toward
 * a target, copies that many rows from the bottom of the filled bitmap, paints the empty bitmap
 * over the whole view, and schedules another frame after 16 ms. The view is always measured to the
 * empty bitmap's size.
 */
package com.cybemex.geofencing.smart.compare;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.cybemex.geofencing.smart.R;

public class MyMemFill extends View implements Runnable {
	int fillLevel;

	public int getFilluplevel() {
		// The cap uses the empty bitmap's height, while onDraw measures its slices against the
		// filled bitmap's height.
		if (fillLevel >= memEmptyBitmap.getHeight()) {
			fillLevel = memEmptyBitmap.getHeight();
		}
		return fillLevel;
	}

	public void setFilluplevel(int filluplevel) {
		this.fillLevel = filluplevel;
	}

	int animatedLevel = 0;

	static int frameDelay = 16;

	Resources resources = getResources();

	Bitmap memFilledBitmap = BitmapFactory.decodeResource(resources,
			R.drawable.mem_filled);
	Bitmap memEmptyBitmap = BitmapFactory.decodeResource(resources,
			R.drawable.mem_empty);

	public MyMemFill(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int desiredWidth = memEmptyBitmap.getWidth();
		int desiredHeight = memEmptyBitmap.getHeight();
		setMeasuredDimension(desiredWidth, desiredHeight);
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Moves up 8 pixels per frame and drops straight to a lower target. For a target of 30 the
		// frames draw 8, 16, 24 and 32, then settle at 30.
		if (animatedLevel >= getFilluplevel()) {
			animatedLevel = getFilluplevel();
		} else {
			animatedLevel += 8;
		}
		Rect source = new Rect(0, memFilledBitmap.getHeight() - animatedLevel,
				memFilledBitmap.getWidth(), memFilledBitmap.getHeight());
		Rect dest = new Rect(0, memFilledBitmap.getHeight() - animatedLevel,
				memFilledBitmap.getWidth(), memFilledBitmap.getHeight());
		canvas.drawBitmap(memFilledBitmap, source, dest, null);
		canvas.drawBitmap(memEmptyBitmap, 0, 0, null);
		// run() calls invalidate, so this post schedules the next onDraw and the loop continues
		// while the view stays attached.
		postDelayed(this, frameDelay);
	}

	@Override
	public void run() {
		invalidate();
	}
}

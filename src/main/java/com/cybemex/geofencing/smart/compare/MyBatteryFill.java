/*
 * A view that animates a rising fill. Each frame it moves an animated level toward a target
 * height, draws that many pixel rows from the bottom of one bitmap, overlays a second bitmap at
 * full size, and reposts itself after 16 ms. Its measured size is fixed to the overlay bitmap's
 * size, and setFilluplevel sets the target.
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

public class MyBatteryFill extends View implements Runnable {
	int fillLevel;

	public int getFilluplevel() {
		// Clamps the target to the overlay's height, so a level of 500 on a 120-pixel image
		// becomes 120.
		if (fillLevel >= redBoxBitmap.getHeight()) {
			fillLevel = redBoxBitmap.getHeight();
		}
		return fillLevel;
	}

	public void setFilluplevel(int filluplevel) {
		this.fillLevel = filluplevel;
	}

	int animatedLevel = 0;

	static int frameDelay = 16;

	Resources resources = getResources();

	Bitmap blackBoxBitmap = BitmapFactory.decodeResource(resources,
			R.drawable.black_box);
	Bitmap redBoxBitmap = BitmapFactory.decodeResource(resources,
			R.drawable.red_box);

	public MyBatteryFill(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int desiredWidth = redBoxBitmap.getWidth();
		int desiredHeight = redBoxBitmap.getHeight();
		setMeasuredDimension(desiredWidth, desiredHeight);
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// A lower target is reached at once. A higher one is approached 8 pixels per frame, and
		// the last step may overshoot for one frame: with a target of 20 the frames draw 8, 16 and
		// 24, and the next frame draws 20.
		if (animatedLevel >= getFilluplevel()) {
			animatedLevel = getFilluplevel();
		} else {
			animatedLevel += 8;
		}
		Rect source = new Rect(0, blackBoxBitmap.getHeight() - animatedLevel,
				blackBoxBitmap.getWidth(), blackBoxBitmap.getHeight());
		Rect dest = new Rect(0, blackBoxBitmap.getHeight() - animatedLevel,
				blackBoxBitmap.getWidth(), blackBoxBitmap.getHeight());
		canvas.drawBitmap(blackBoxBitmap, source, dest, null);
		canvas.drawBitmap(redBoxBitmap, 0, 0, null);
		// Reposting on every draw keeps the view redrawing every 16 ms, even after the level has
		// settled.
		postDelayed(this, frameDelay);
	}

	@Override
	public void run() {
		invalidate();
	}
}

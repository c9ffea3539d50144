/*
 * Marks ActivityMapScreen.point on the map: each non-shadow draw projects the point to screen
 * pixels and draws the pin with its bottom centre there, or a red dot when the pin has no usable
 * size.
 */
package com.cybemex.hss.myverizontabletlte.hybrid;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;

import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.cybemex.hss.myverizontabletlte.R;

/**
 * Marks the location the map screen shows (ActivityMapScreen.point) with a
 * pin whose tip sits on the point.
 */
public class MapOverlay extends Overlay {

	private final ActivityMapScreen activity;

	public MapOverlay(final ActivityMapScreen activity) {
		this.activity = activity;
	}

	@Override
	public void draw(final Canvas canvas, final MapView mapView, final boolean shadow) {
		super.draw(canvas, mapView, shadow);
		// Skipping the shadow pass draws the mark once per frame; with no point there is nothing
		// to mark.
		if (shadow || this.activity.point == null) {
			return;
		}
		final Point screenPts = new Point();
		mapView.getProjection().toPixels(this.activity.point, screenPts);

		final Drawable pin = this.activity.getResources().getDrawable(R.drawable.drop_pin, null);
		final int width = pin != null ? pin.getIntrinsicWidth() : -1;
		final int height = pin != null ? pin.getIntrinsicHeight() : -1;
		if (width > 0 && height > 0) {
			// A 20 by 30 pin at (100, 200) gets bounds 90, 170, 110, 200, so its tip touches the
			// point.
			pin.setBounds(screenPts.x - width / 2, screenPts.y - height, screenPts.x + width / 2, screenPts.y);
			pin.draw(canvas);
		} else {
			final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setColor(Color.RED);
			canvas.drawCircle(screenPts.x, screenPts.y, 12f, paint);
		}
	}
}

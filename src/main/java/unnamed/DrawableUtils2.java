/*
 * Static helpers for round drawables and dp-to-pixel conversion; the methods share no state.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.DisplayMetrics;

public final class DrawableUtils2 {
	/**
	 * Filled oval; the intrinsic size lets a view size it without explicit bounds.
	 */
	public static ShapeDrawable drawCircle(int height, int width, int color) {
		ShapeDrawable sDrawable = new ShapeDrawable(new OvalShape());
		sDrawable.setIntrinsicHeight(height);
		sDrawable.setIntrinsicWidth(width);
		sDrawable.getPaint().setColor(color);
		return sDrawable;
	}

	/**
	 * Outline-only oval with no fill set; setSize takes width first.
	 */
	public static GradientDrawable drawBorderedCircle(int height, int width, int color, int borderWidth) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setShape(GradientDrawable.OVAL);
		drawable.setSize(width, height);
		drawable.setStroke(borderWidth, color);
		return drawable;
	}

	public static int convertDpToPixels(int dp) {
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		// The cast truncates, so 10 dp at density 2.625 gives 26 px.
		return (int) (dp * dm.density);
	}
}

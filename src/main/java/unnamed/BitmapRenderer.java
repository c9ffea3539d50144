package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;

public class BitmapRenderer 
{
	public static void drawBitmap(Context context, Canvas canvas, Bitmap drawable, int left, int top, int drawableWidth, int drawableHeight, boolean smoothingOn, int rotation, int color)
	{
  	Paint paint = new Paint();
  	paint.setAntiAlias(smoothingOn);
  	// A color of 0 draws the bitmap untinted.
  	if (color != 0)
  	{
  		// Tint the image by shifting its hue from the reference color (57, 192, 204)
  		// to the hue of the given color.
  		float brandHsv[] = { 0, 0, 0 };
  		Color.RGBToHSV(57, 192, 204, brandHsv);
  		float colorHsv[] = { 0, 0, 0 };
  		Color.RGBToHSV(Color.red(color), Color.green(color), Color.blue(color), colorHsv);
  		// The difference can fall anywhere from -360 to 360. applyHue clamps it to +-180.
  		float hueShiftDegrees = colorHsv[0] - brandHsv[0]; // h is 360-degree range hue value within Android framework
  		// A fixed saturation boost of 20 is applied along with the hue shift.
  		ColorFilter drawingFilter = ColorFilters.createColorFilter(0, 0, 20, (int)hueShiftDegrees);
  		paint.setColorFilter(drawingFilter);
  	}
  	
  	// save and restore happen only under the same rotation != 0 test, so the two checks must stay
  	// identical.
  	if (rotation != 0)
  	{
  		canvas.save();
      // Pivots at the top-left corner of the destination rect, not at its centre.
      canvas.rotate(rotation, left, top);
  	}
  	
  	canvas.drawBitmap(drawable, null, new Rect(left, top, left + drawableWidth, top + drawableHeight), paint);
  	
  	if (rotation != 0)
  	{
	  	canvas.restore();
  	}
	}
}

/*
 * Converts density-independent units to pixels and works out the display's rotation, natural
 * orientation and size from the WindowManager's default display. getDisplayRotation combines the
 * Surface rotation with the natural orientation from getDeviceOrientation to give an angle in
 * degrees.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

public class DisplayUtils {
  public static int dpToPx(Context context, int dp) {
    float densityPixel = context.getResources().getDisplayMetrics().density;
    // Adding 0.5 before truncation rounds to the nearest pixel, e.g. 3 dp at density 1.5 gives 4.5
    // + 0.5 = 5.
    return (int)(dp * densityPixel + 0.5f);
  }

  public static float convertDIPToPixels(Context context, float dip) {
    return dip * context.getResources().getDisplayMetrics().density;
  }

  public static int getDisplayRotation(Context context) {
    if (context != null) {
      Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

      int orientation = getDeviceOrientation(context);
      // On a naturally portrait device ROTATION_0 maps to 90, 90 to 0, 180 to 270 and 270 to 180;
      // a naturally landscape device maps them to 0, 270, 180 and 90.
      switch (display.getRotation()) {
      case Surface.ROTATION_0:
        return orientation == Configuration.ORIENTATION_LANDSCAPE ? 0 : 90;
      case Surface.ROTATION_90:
        return orientation == Configuration.ORIENTATION_LANDSCAPE ? 270 : 0;
      case Surface.ROTATION_180:
        return orientation == Configuration.ORIENTATION_LANDSCAPE ? 180 : 270;
      case Surface.ROTATION_270:
        return orientation == Configuration.ORIENTATION_LANDSCAPE ? 90 : 180;
      }
    }

    // Also the result when context is null.
    return 90;
  }

  @SuppressWarnings("deprecation")
  public static int getDeviceOrientation(Context context)
  {
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    final Configuration conf = context.getResources().getConfiguration();
    int rotation = wm.getDefaultDisplay().getRotation();

    // A landscape configuration at rotation 0 or 180, or a portrait one at 90 or 270, means the
    // device's natural orientation is landscape; every other combination is reported as portrait.
    if
    (
        (    (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180)
          && conf.orientation == Configuration.ORIENTATION_LANDSCAPE
        )
            ||
        (   (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270)
         && conf.orientation == Configuration.ORIENTATION_PORTRAIT
        )
    )
      return conf.ORIENTATION_LANDSCAPE;
    else
      return conf.ORIENTATION_PORTRAIT;
  }

  @SuppressWarnings("deprecation")
  public static Point getDisplaySize(Context context)
  {
    Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    // Uses the deprecated Display getters; SizeSelector passes these values as the display width
    // and height.
    return new Point(display.getWidth(), display.getHeight());
  }
}

/*
 * Keeps screen values in static fields shared by all callers. readScreenResolution and
 * getNewScreenResolution both store the display size in screenWidth and screenHeight.
 * computeSampleScale derives a downsampling factor from that width, and getPaint lazily builds the
 * one Paint that ScreenCapture uses for masks. Width and height read 0 until one of the two read
 * methods has run.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;

public class ScreenMetrics {
	
	private static Paint paint;

	private static int titleBarHeight;

	// Phone physical screen size...
	private static int screenWidth = 0, screenHeight = 0;

	private static int sampleScale = 1;

	private static byte[] buffer;

	public static void logMessage(String string) {

	}

	/**
	 * Integer division by 360, capped at 4, with the result both stored and returned. For example,
	 * 1080 gives 3, 719 gives 1, and 2560 gives 7, which is capped to 4. A width of 360 or less,
	 * including the unread 0, gives 1.
	 */
	public static int computeSampleScale() {
		if (screenWidth > 360) {
			sampleScale = screenWidth / 360;
			if (sampleScale < 4)
				return sampleScale;
			else {
				sampleScale = 4;
				return sampleScale;
			}
		} else {
			sampleScale = 1;
			return sampleScale;
		}
	}

	public static void readScreenResolution(Context context) {
		int width = 0;
		int height = 0;

		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();

		

		DisplayMetrics dm = new DisplayMetrics();

		// From API 17 getRealMetrics gives the full display size including system bars. Older
		// levels fall back to getMetrics, which can exclude them.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
			display.getRealMetrics(dm);
		} else {
			display.getMetrics(dm);
		}

		width = dm.widthPixels;
		height = dm.heightPixels;

		screenWidth = width;
		screenHeight = height;

		Logger6.logDebug("initial remoteview resolution: " + "width = "
				+ width + ", height = " + height);
	}

	public static void refreshScreenResolution(Context context) {
		readScreenResolution(context);
	}

	public static void measureTitleBarHeight(Activity activity) {

		 Rect rect = new Rect();
		 Window window = activity.getWindow();
		 window.getDecorView().getWindowVisibleDisplayFrame(rect);
		 // The content view's top within the window is the height of whatever sits above it in the
		 // decor, and it reads 0 before layout.
		 titleBarHeight= window.findViewById(android.R.id.content).getTop();
		 Logger6.logDebug("titleBarHeight : " +titleBarHeight);
	}	
	
	public static void applyScale(int scale) {
	
	}

	public static void applyOffset(int offsetDegree) {

	
	}

	public static ArrayList<Integer> getNewScreenResolution(Context context) {

		try {
			WindowManager wmgr = (WindowManager) context
					.getSystemService(Context.WINDOW_SERVICE);
			Display display = wmgr.getDefaultDisplay(); 

			ArrayList<Integer> screenRes = new ArrayList<Integer>();
			int width = 0;
			int height = 0;

			DisplayMetrics dm = new DisplayMetrics();

			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
				display.getRealMetrics(dm);
			} else {
				display.getMetrics(dm);
			}

			width = dm.widthPixels;
			height = dm.heightPixels;
			// Update the screen resolution
			screenWidth = dm.widthPixels;
			screenHeight = dm.heightPixels;

			// Index 0 holds the width and index 1 the height.
			screenRes.add(0, width);
			screenRes.add(1, height);

			Logger6.logDebug("new remoteview resolution: " + "width = " + width
					+ ", height = " + height);

			return screenRes;
		} catch (Throwable t) {
			Logger6.logDebug("Exception in getNewScreenResolution: " + t.getMessage());
		}
		return null;
	}

	public static Paint getPaint() {
		// The Paint is built once and shared, so a caller changing it alters every later mask.
		if (paint == null) {
			paint = new Paint();
			paint.setStyle(Paint.Style.FILL_AND_STROKE);
			paint.setAntiAlias(true);
			paint.setStrokeWidth(1);
			paint.setFilterBitmap(true);
			paint.setDither(true);
			// The hex has no alpha byte, so parseColor makes the colour fully opaque and masks
			// hide what they cover.
			paint.setColor(Color.parseColor("#D3D3D3"));
		}
		return paint;
	}

	public static int getScreenWidth() {
		return screenWidth;
	}

	public static int getSampleScale() {
		return sampleScale;
	}

	public static byte[] getBuffer() {
		return buffer;
	}

	public static int getScreenHeight() {
		return screenHeight;
	}
}

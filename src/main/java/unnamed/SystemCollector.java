/*
 * Gathers device and locale facts as string properties for a BaseCollector: model, OS release,
 * total RAM in MB, language-country, screen size, three time zone offsets and the current epoch
 * time in milliseconds. collectProperties adds each property in turn and then signals success
 * through notifyCompleted. The window manager is looked up once in the constructor and is used
 * only for the screen size.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

class SystemCollector extends BaseCollector {

	private final WindowManager windowManager;

	SystemCollector(final Object listener, final Context context) {
		super(listener);
		final Object service = context.getSystemService(Context.WINDOW_SERVICE);
		// getSystemService returns null when the service is unavailable, which getScreenResolution
		// checks before use.
		windowManager = (WindowManager) service;
	}

	@Override
	String getInternalName() {
		return getLocalInternalName();
	}

	@Override
	void collectProperties() {
		addProperty(CollectorField.MOBILE_MODEL.toString(), Build.MODEL);
		addProperty(CollectorField.OS_VERSION.toString(), Build.VERSION.RELEASE);
		final long totalRamMemorySize = readTotalMemory();
		// Integer division to whole MiB, e.g. 4,045,930,496 bytes becomes 3858; a failed read of
		// -1 becomes 0.
		final long totalRamMb = totalRamMemorySize / (1048576L);
		addProperty(CollectorField.TOTAL_MEMORY.toString(), Long.toString(totalRamMb));
		addProperty(CollectorField.LANGUAGE.toString(), getLanguage());
		addProperty(CollectorField.SCREEN_AVAILABLE.toString(), getScreenResolution());
		addProperty(CollectorField.TIMEZONE_AUGUST.toString(), Long.toString(getOffsetAugust()));
		addProperty(CollectorField.TIMEZONE_FEBRUARY.toString(), Long.toString(getOffsetFebruary()));
		addProperty(CollectorField.TIMEZONE_NOW.toString(), Long.toString(getOffsetNow()));
		final Date currentTime = new Date();
		addProperty(CollectorField.DATE_TIME.toString(), Long.toString(currentTime.getTime()));
		// Called only after every property is added, so listeners see the complete set.
		notifyCompleted(true, null);
	}

	// helper method to read Total Memory
	protected long readTotalMemory() {
		final String path = "/proc/meminfo";
		long initial_memory;
		try {
			final FileReader fstream = new FileReader(path);
			final BufferedReader in = new BufferedReader(fstream, 8192);
			// Only the first line is parsed, taking its second whitespace-separated token as
			// kilobytes.
			final String memoryLine = in.readLine();
			final String memoryLineArr[] = memoryLine.split("\\s+");
			// Multiplying by 1024L widens to long, so 4,000,000 kB gives 4,096,000,000 bytes
			// without int overflow.
			initial_memory = Integer.valueOf(memoryLineArr[1]) * 1024L;
			in.close();
		} catch (final IOException e) {
			// -1 marks a failed read for the caller.
			initial_memory = -1;
		}
		return initial_memory;
	}

	protected String getLanguage() {
		// Joins language and country codes with a hyphen, e.g. en-US.
		return Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry();
	}

	protected String getScreenResolution() {

		if (windowManager != null) {
			final Display display = windowManager.getDefaultDisplay();

			// Starts from the app-visible size, then replaces it with the full physical size where
			// the platform offers one.
			int width = display.getWidth();
			int height = display.getHeight();

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				final DisplayMetrics realMetrics = new DisplayMetrics();
				display.getRealMetrics(realMetrics);
				width = realMetrics.widthPixels;
				height = realMetrics.heightPixels;
			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				// Before API 17 the raw size is read by reflection; if that fails, the visible
				// size from above is kept.
				try {
					final Method mGetRawH = Display.class.getMethod("getRawHeight");
					final Method mGetRawW = Display.class.getMethod("getRawWidth");
					width = (Integer) mGetRawW.invoke(display);
					height = (Integer) mGetRawH.invoke(display);

				} catch (final Exception e) {
					// suppress
				}
			}
			// Height comes first, so a screen 1080 wide and 1920 tall gives 1920x1080.
			return height + "x" + width;
		}
		return "windowManager is not a supported system service";
	}

	/**
	 * Only the date changes and the current time of day is kept. Together with February this shows
	 * both sides of a daylight saving change.
	 */
	protected int getOffsetAugust() {
		final Calendar cal = Calendar.getInstance();
		cal.set(2007, Calendar.AUGUST, 1);
		return getOffsetMinutes(cal);
	}

	protected int getOffsetFebruary() {
		final Calendar cal = Calendar.getInstance();
		cal.set(2007, Calendar.FEBRUARY, 1);
		return getOffsetMinutes(cal);
	}

	protected int getOffsetNow() {
		// Uses the current instant, so the result follows whatever offset rule is in force now.
		return getOffsetMinutes(Calendar.getInstance(TimeZone.getDefault()));
	}

	protected int getOffsetMinutes(final Calendar cal) {
		// Converts the offset at that instant from milliseconds to minutes and flips the sign, so
		// UTC+2 gives -120 and UTC-5 gives 300.
		return TimeZone.getDefault().getOffset(cal.getTimeInMillis()) * -1 / 1000 / 60;
	}

	/**
	 * Static so the code string is available without an instance; getInternalName returns the same
	 * value.
	 */
	static String getLocalInternalName() {
		return "LOCAL";
	}

	@Override
	final String getName() {
		return "System Collector";
	}
}

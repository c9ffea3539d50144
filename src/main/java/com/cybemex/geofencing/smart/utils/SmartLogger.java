/*
 * Static logger that sends each message to Logcat only when the shared LOG_LEVEL reaches the
 * message's level, and may also append it to a text file on external storage. The two outputs are
 * independent: the level gates only Logcat, while the FILE_LOG flag alone decides whether the d,
 * e, i and f calls go through writeToFile. TAG is shared state. It names the Logcat entries of the
 * tagless overloads and starts every file line, including lines from the tagged overloads.
 */
package com.cybemex.geofencing.smart.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.AppConfig;

/**
 * logging class for debugging
 *
 */
public class SmartLogger {

	/**
	 * Levels are compared numerically, so a message prints when LOG_LEVEL is at least its own
	 * level; DISABLED (-1) therefore silences even errors.
	 */
	public static final int DISABLED = -1;
	public static final int ERROR = 0;
	public static final int INFO = 1;
	public static final int DEBUG = 2;

	public static int getLOG_LEVEL() {
		return LOG_LEVEL;
	}

	public static void setLOG_LEVEL(int lOG_LEVEL) {
		LOG_LEVEL = lOG_LEVEL;
	}

	/**
	 * Public and mutable, defaulting to DEBUG when AppConfig.debug is set and DISABLED otherwise.
	 * For example, with INFO (1), e and i print while d does not.
	 */
	public static int LOG_LEVEL = AppConfig.debug ? DEBUG : DISABLED;

	public static void setTag(String tag) {
		TAG = tag;
	}

	/**
	 * When true, every d, e, i and f call appends to the file, whatever LOG_LEVEL is.
	 */
	private static boolean FILE_LOG = false;

	public static boolean isFILE_DEBUG_Enabled() {
		return FILE_LOG;
	}

	public static void setFILE_DEBUG(boolean fILE_DEBUG) {
		FILE_LOG = fILE_DEBUG;
	}

	private static String TAG = "Smart";
	private static final String LOG_FILE = "mvm_smart_logs_.txt";
	private static final String LOG_FILE_OLD = "mvm_smart_logs_old.txt";
	private static final long SIZE_LIMIT = 5 * 1024 * 1024; // 5 MB

	public static void d(String msg) {
		if (LOG_LEVEL >= DEBUG)
			Log.d(TAG, "Smart: D " + msg);
		if (FILE_LOG)
			writeToFile(msg);
	}

	public static void e(String msg) {
		if (LOG_LEVEL >= ERROR)
			Log.e(TAG, "Smart: E " + msg);
		if (FILE_LOG)
			writeToFile(msg);
	}

	public static void i(String msg) {
		if (LOG_LEVEL >= INFO)
			Log.i(TAG, "Smart: I " + msg);
		if (FILE_LOG)
			writeToFile(msg);
	}

	/**
	 * The given tag is used only for Logcat; the file line still starts with the shared TAG.
	 */
	public static void d(String tag, String msg) {
		if (LOG_LEVEL >= DEBUG)
			Log.d(tag, "Smart: D " + msg);
		if (FILE_LOG)
			writeToFile(msg);
	}

	public static void e(String tag, String msg) {
		if (LOG_LEVEL >= ERROR)
			Log.e(tag, "Smart: E " + msg);
		if (FILE_LOG)
			writeToFile(msg);
	}

	public static void i(String tag, String msg) {
		if (LOG_LEVEL >= INFO)
			Log.i(tag, "Smart: I " + msg);
		if (FILE_LOG)
			writeToFile(msg);
	}

	/**
	 * Shown only at DEBUG level and never written to the file.
	 */
	public static void showToast(Context context, String log) {
		if (LOG_LEVEL >= DEBUG)
			Toast.makeText(context, log, android.widget.Toast.LENGTH_SHORT)
					.show();
	}

	/**
	 * Ignores LOG_LEVEL and logs only when file logging is on and the message is non-null, so it
	 * writes to both outputs or to neither.
	 */
	public static void f(String msg) {
		if (FILE_LOG && msg != null) {
			Log.d(TAG, msg);
			writeToFile(msg);
		}
	}

	/**
	 * Each call opens the file in append mode, writes one line and closes it in finally, so no
	 * stream stays open between calls; every failure is caught and only logged.
	 */
	private static void writeToFile(String log) {
		try {
			// Only continue if it looks like the external storage is available
			if (Environment.MEDIA_MOUNTED.equals(Environment
					.getExternalStorageState())) {

				File outFile = new File(Environment
						.getExternalStorageDirectory(), LOG_FILE);

				if (outFile != null) {
					String logDateTimeString = new SimpleDateFormat(
							"MM-dd-yyyy HH:mm:ss.S").format(new Date());

					// Line format is TAG, tab, timestamp, tab, message, newline.
					log = TAG + "\t" + logDateTimeString + "\t" + log + "\n";

					FileOutputStream logs = null;
					try {
						logs = new FileOutputStream(outFile,
								true);
						// getBytes uses the platform default charset.
						logs.write(log.getBytes());
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						if (logs != null) {
							try {
								logs.close();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}

				}

			}

		} catch (Exception e) {
			// Calls Log.d directly rather than d(), so a failure here cannot re-enter writeToFile
			// through file logging.
			Log.d(TAG, "Exception in writeToFile(): " + e.getMessage());
		}
	}

}

package unnamed;

import android.os.Environment;
import android.text.format.DateFormat;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Static logger under one fixed tag. It can also append to a file on external storage.
 */
public class DebugLog {
	private static String TAG = "MVDActive";

	public static int LOG_LEVEL = Log.VERBOSE;

	/**
	 * File output is off while this is false, so writeToFile is never reached.
	 */
	private static boolean FILE_DEBUG = false;

	/**
	 * DEBUG level logging
	 * 
	 * @param message
	 *            message to log
	 */
	public static void debug(String message) {
		// Log.VERBOSE is the lowest Android priority, so debug output appears only while LOG_LEVEL
		// is at least that.
		if (LOG_LEVEL >= Log.VERBOSE) {
			Log.d(TAG, "Debug: " + message);
		}

		if (FILE_DEBUG) {
			writeToFile(TAG, message);
		}
	}

	/**
	 * ERROR level logging
	 * 
	 * @param message
	 *            message to log
	 */
	public static void error(String message) {
		// This logs for any non-negative LOG_LEVEL, at debug priority despite the "Error:" prefix.
		if (LOG_LEVEL >= 0) {
			Log.d(TAG, "Error: " + message);
		}

		if (FILE_DEBUG) {
			writeToFile(TAG, message);
		}
	}

	/**
	 * DEBUG level logging with custom TAG
	 * 
	 * @param tag
	 *            tag to use
	 * @param message
	 *            message to log
	 */
	public static void debugWithTag(String tag, String message) {
		if (LOG_LEVEL >= Log.VERBOSE) {
			Log.d(tag, "Debug: " + message);
		}

		if (FILE_DEBUG) {
			writeToFile(tag, message);
		}
	}

	/**
	 * Write a debug message to a file. The flag can be used to enable or
	 * disable log to a file storage.
	 * 
	 * @param tag
	 *            to use
	 * @param message
	 *            message to write
	 */
	private static void writeToFile(String tag, String message) {
		try {
			// Nothing is written unless external storage is mounted. Failures are only logged,
			// never thrown.
			if (Environment.MEDIA_MOUNTED.equals(Environment
					.getExternalStorageState())) {
				File file = new File(Environment.getExternalStorageDirectory(),
						"seetest_tester_logs.txt");

				File oldFile = new File(
						Environment.getExternalStorageDirectory(),
						"seetest_tester_logs_old.txt");

				// 5MB
				long allowLogFileSize = 1024 * 1024 * 5;

				// Rotation: once the file is over 5,242,880 bytes, it is copied over the previous
				// backup, replacing it, and then truncated. Only one older generation is kept.
				if (file.length() > allowLogFileSize) {
					if (LOG_LEVEL >= Log.VERBOSE) {
						Log.d(tag, "Log file is > " + allowLogFileSize
								+ " bytes, backup it and start new again.");
					}
					copy(file, oldFile);
					removeContent(file);
				}

				StringBuffer buffer = new StringBuffer();
				// Each line is the tag, a tab, a 12-hour timestamp, a tab, then the message and a
				// newline.
				buffer.append(tag + "\t");
				buffer.append(DateFormat.format("MMM dd, yyyy h:mmaa",
						System.currentTimeMillis()));
				buffer.append("\t" + message + "\n");

				FileOutputStream outputStream = null;
				try {
					// Opened in append mode, so existing lines are kept.
					outputStream = new FileOutputStream(file, true);
					outputStream.write(buffer.toString().getBytes());
					outputStream.close();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (outputStream != null) {
						try {
							outputStream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
		} catch (Exception e) {
			if (LOG_LEVEL >= Log.VERBOSE) {
				Log.d(tag, "Exception in writeToFile(): " + e.getMessage());
			}
		}
	}

	/**
	 * Copy source file to destination file
	 * 
	 * @param src
	 *            source file
	 * @param dst
	 *            destination file
	 */
	public static void copy(File src, File dst) {
		InputStream in = null;
		OutputStream out = null;
		try {
			in = new FileInputStream(src);
			// The destination is overwritten, not appended to.
			out = new FileOutputStream(dst, false);

			byte[] buf = new byte[1024];
			int len;
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			in.close();
			out.close();
		} catch (Exception e) {
			if (LOG_LEVEL >= Log.VERBOSE) {
				Log.d(TAG, "Exception in copy(): " + e.getMessage());
			}
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Removes the content of source file for further log usage
	 * 
	 * @param src
	 *            file to clear
	 */
	public static void removeContent(File src) {
		try {
			if (src != null) {
				OutputStream out = new FileOutputStream(src);
				// The truncated file keeps a single space byte.
				out.write(' ');
				out.close();
			}
		} catch (Exception e) {
			if (LOG_LEVEL >= Log.VERBOSE) {
				Log.d(TAG, "Exception in removeContent(): " + e.getMessage());
			}
		}
	}
}

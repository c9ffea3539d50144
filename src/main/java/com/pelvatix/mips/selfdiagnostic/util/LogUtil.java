/*
 * Static logging helper: each message method drops null messages, then writes to the Android log
 * when DEBUG is set and appends a line to a text file on external storage when FILE_DEBUG is set.
 * DEBUG starts from the build flag and can be changed by selfLogState. setFileDebugging switches
 * file output on or off, and switching it on deletes the old file so the log starts empty. Only i
 * strips characters outside a fixed safe set first. pst sends exception stack traces down the same
 * two paths.
 */
package com.pelvatix.mips.selfdiagnostic.util;

import android.os.Environment;
import android.text.format.DateFormat;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import com.cybemex.hss.myverizon.BuildConfig;

public class LogUtil {

	
	private static final String TAG = "SELF";
	/**
	 * Starts from the build flag; selfLogState can change it at run time, and it gates every
	 * Android log call made by the message methods and pst.
	 */
	private static boolean DEBUG = BuildConfig.DEBUG;
	private static final String SDCARD_PATH = Environment.getExternalStorageDirectory().toString();
    private static final String LOG_FILE = "SelfDiag.txt";
    /**
     * Whitelist read by getValidmessage; it holds tab and space but no newline or carriage return,
     * so lines sent through i are joined into one.
     */
    private static final String SAFECHARSSTR = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-=~!@#$%^&*()_+[]\\{}|:;\"\',./<>?`\t ";
    /**
     * Off by default; only setFileDebugging turns it on, after which each logging call also
     * appends to LOG_FILE.
     */
    private static boolean FILE_DEBUG = false;
    private static String MSG_VALIDATE = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890_-=:<?>";
    /**
     * Same characters as SAFECHARSSTR at the same positions, so an index found in the string picks
     * the identical char here.
     */
    private static final char[] SAFECHARSARR = SAFECHARSSTR.toCharArray();
	/**
	 * 
	 * @param state takes true/false.
	 */
	public static void selfLogState(boolean state){
		DEBUG = state;
	}
	
	public static void e(String tag, String message) {
		if (message == null) {
			return;
		}
		if (DEBUG) {
			Log.e(tag, message);
		}
		if (FILE_DEBUG) {
			writeToFile(tag,message);
		}
	}

	public static void e(String message) {
		e(TAG, message);
	}

	public static void i(String tag, String message) {
		if (message == null) {
			return;
		}
		// Only this method filters, so e, d and v log their text unchanged.
		message = getValidmessage(message);
	
		if (DEBUG) {
			Log.i(tag, message);
		}
		if (FILE_DEBUG) {
			writeToFile(tag,message);
		}
	}
	
	/**
	 * Copies, in order, each character of message found in SAFECHARSSTR and drops the rest; for
	 * example "a\nb" becomes "ab" and "café" becomes "caf". A null message throws from length();
	 * callers here check for null first.
	 */
	public static String getValidmessage(String message)
	{
		StringBuffer validMessage = new StringBuffer();
		int index = 0;
		for (int i = 0; i < message.length(); i++) {
			 // indexOf gives -1 for characters outside the set, so those are skipped.
			 index=SAFECHARSSTR.indexOf(message.charAt(i));
			if(index>=0)
		      validMessage.append(SAFECHARSARR[index]);
		}
		message = validMessage.toString();
		return message;
	}

	public static void d(String tag, String message) {
		if (message == null) {
			return;
		}
		if (DEBUG) {
			Log.d(tag, message);
		}
		if (FILE_DEBUG) {
			writeToFile(tag, message);
		}
	}

	public static void d(String message) {
		d(TAG, message);
	}
	
	public static void v(String tag, String message) {
		if (message == null) {
			return;
		}
		if (DEBUG) {
			Log.d(tag, message);
		}
		if (FILE_DEBUG) {
			writeToFile(tag, message);
		}
	}

	/**
	 * There is no null check here; printStackTrace goes to standard error, and with FILE_DEBUG set
	 * the trace is also appended to the log file.
	 */
	public static void pst(Exception e) {
		if (DEBUG) {
			e.printStackTrace();
		}
		if (FILE_DEBUG) {
			writeStackTraceToFile(e);
		}
	}

	/**
	 * Writes Logs to a local file on device
	 * 
	 * @param msgTag
	 * @param message
	 */
	private static void writeToFile(String msgTag, String message) {
		// Nothing is written unless external storage is mounted; that case goes to Log.d even when
		// DEBUG is false.
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
		      Log.d(msgTag, "Not MEDIA_MOUNTED");
		      return;
		}
		StringBuffer data = new StringBuffer();
		// Each entry is the tag, a tab, a month-day-year hour:minute AM/PM timestamp, a tab, the
		// message and a newline.
		data.append(msgTag + "\t").append(DateFormat.format("MMM dd, yyyy h:mmaa", System.currentTimeMillis())).append("\t" + message + "\n");
		new File(SDCARD_PATH).mkdirs();
		FileOutputStream outStream = null;
		try {
			// The second argument opens the file in append mode, so entries accumulate; the stream
			// is opened and closed on every call.
			outStream = new FileOutputStream(SDCARD_PATH + File.separator + LOG_FILE, true);
			outStream.write(data.toString().getBytes());
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (outStream != null)
					outStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Writes stack trace to a local file on device
	 * 
	 * @param e
	 */
	private static void writeStackTraceToFile(Exception e) {
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
		      return;
		}
		
		new File(SDCARD_PATH).mkdirs();
		FileOutputStream outStream = null;
		try {
			// Returns without writing unless the file already exists; only writeToFile creates it.
			if (!new File(SDCARD_PATH + File.separator + LOG_FILE).exists()) {
				return;
			}

			outStream = new FileOutputStream(SDCARD_PATH + File.separator + LOG_FILE, true);
			
			// The PrintStream writes through outStream, so the trace lands in the same appended
			// file.
			PrintStream ps = new PrintStream(outStream);
			e.printStackTrace(ps);

			outStream.close();
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		} finally {
			try {
				if (outStream != null)
					outStream.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}

	}

	/**
	 * Enabling deletes any existing log so the next writeToFile starts a new file; disabling
	 * leaves the file in place.
	 */
	public static void setFileDebugging(boolean isDebugEnable) {
		FILE_DEBUG = isDebugEnable;
		if(FILE_DEBUG){
			File file = new File(SDCARD_PATH + File.separator + LOG_FILE);
			if(file.exists()){
				file.delete();
			}
		}
		
	}


}

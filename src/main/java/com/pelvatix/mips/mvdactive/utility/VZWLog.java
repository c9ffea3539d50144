/*
 * Static logging helper that sends tagged messages to logcat when LOG_LEVEL is true and, when
 * FILE_DEBUG is true, also appends them to a text file in external storage. Every level method
 * goes through Log.d with a "Debug: ", "Error: " or "Info: " prefix. The file path goes through
 * writeToFile, which rotates the file with copy and removeContent once it passes SIZE_LIMIT. The
 * switches and the default tag are static fields shared by every caller in the process, so
 * changing them affects all later logging.
 */
package com.pelvatix.mips.mvdactive.utility;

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

import unnamed.ApnFlags;

public class VZWLog {
    public static final int DEBUG = 2;
    public static final int DISABLED = -1;
    public static final int ERROR = 0;
    public static final int INFO = 1;
    private static final String LOG_FILE = "seetest_tester_logs.txt";
    private static final String LOG_FILE_OLD = "seetest_tester_logs_old.txt";
    /**
     * 5 * 1024 * 1024 bytes. The check runs before each append, so the file can grow past this by
     * one record before the next write rotates it.
     */
    private static final long SIZE_LIMIT = 5242880;
    /**
     * Despite its name, this is an on/off switch for logcat output, seeded from
     * ApnFlags.apnOverride when the class loads.
     */
    public static boolean LOG_LEVEL = ApnFlags.apnOverride;
    private static boolean FILE_DEBUG = false;
    private static String TAG = "MVDActive";
    public static boolean getLOG_LEVEL() {
        return LOG_LEVEL;
    }
    public static void setLOG_LEVEL(boolean mLOG_LEVEL) {
        LOG_LEVEL = mLOG_LEVEL;
    }
    public static void setTag(String tag) {
        TAG = tag;
    }
    public static boolean isFILE_DEBUG_Enabled() {
        return FILE_DEBUG;
    }
    public static void setFILE_DEBUG(boolean fILE_DEBUG) {
        FILE_DEBUG = fILE_DEBUG;
    }
    public static void d(String msg) {
        if (LOG_LEVEL) Log.d(TAG, "Debug: " + msg);
        if (FILE_DEBUG) writeToFile(TAG, msg);
    }
    public static void e(String msg) {
        if (LOG_LEVEL) Log.d(TAG, "Error: " + msg);
        if (FILE_DEBUG) writeToFile(TAG, msg);
    }
    /**
     * Unlike the other level methods, this one-argument form only goes to logcat and never appends
     * to the file.
     */
    public static void i(String msg) {
        if (LOG_LEVEL) Log.d(TAG, "Info: " + msg);
    }
    public static void d(String tag, String msg) {
        if (LOG_LEVEL) Log.d(tag, "Debug: " + msg);
        if (FILE_DEBUG) writeToFile(tag, msg);
    }
    public static void e(String tag, String msg) {
        if (LOG_LEVEL) Log.d(tag, "Error: " + msg);
        if (FILE_DEBUG) writeToFile(tag, msg);
    }
    public static void i(String tag, String msg) {
        if (LOG_LEVEL) Log.d(tag, "Info: " + msg);
        if (FILE_DEBUG) {
            writeToFile(tag, msg);
        }
    }
    
    /**
     * Does nothing when external storage isn't mounted, and any failure is swallowed and at most
     * reported to logcat.
     */
    private static void writeToFile(String tag, String message) {
        try {
            String state = Environment.getExternalStorageState();
            if (Environment.MEDIA_MOUNTED.equals(state)) {
                File file = new File(Environment.getExternalStorageDirectory(), LOG_FILE);
                File oldFile = new File(Environment.getExternalStorageDirectory(), LOG_FILE_OLD);
                // Rotation copies the current file over the old backup and then truncates it, so
                // only one previous generation is kept.
                if (file.length() > SIZE_LIMIT) {
                    if (LOG_LEVEL) Log.d(tag, "Log file is > " + SIZE_LIMIT + " bytes, backup it and start new again.");
                    copy(file, oldFile);
                    removeContent(file);
                }
                // Each record is one tab-separated line: tag, a minute-precision timestamp on a
                // 12-hour clock with an AM/PM marker, then the message.
                StringBuffer sb = new StringBuffer();
                sb.append(tag + "\t")
                        .append(DateFormat.format("MMM dd, yyyy h:mmaa", System.currentTimeMillis()))
                        .append("\t" + message + "\n");
                FileOutputStream fos = null;
                try {
                    // Opened in append mode. The finally block closes the stream again, which also
                    // covers a write that throws before the explicit close.
                    fos = new FileOutputStream(file, true);
                    fos.write(sb.toString().getBytes());
                    fos.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e) {
            if (LOG_LEVEL) Log.d(tag, "Exception in writeToFile(): " + e.getMessage());
        }
    }
    /**
     * Overwrites dst with src in 1 KB chunks. Errors are only logged and not reported back, so
     * writeToFile goes on to removeContent either way.
     */
    public static void copy(File src, File dst) {
        try {
            InputStream in = new FileInputStream(src);
            OutputStream out = new FileOutputStream(dst, false);
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            in.close();
            out.close();
        } catch (Exception e) {
            if (LOG_LEVEL) Log.d(TAG, "Exception in copy(): " + e.getMessage());
        }
    }
    /**
     * Opening without append truncates the file, and one space byte is then written, so the file
     * is left one byte long rather than empty. A null file is ignored.
     */
    public static void removeContent(File file) {
        try {
            if (file != null) {
                OutputStream os = new FileOutputStream(file);
                os.write(' ');
                os.close();
            }
        } catch (Exception e) {
            if (LOG_LEVEL) Log.d(TAG, "Exception in removeContent(): " + e.getMessage());
        }
    }
}

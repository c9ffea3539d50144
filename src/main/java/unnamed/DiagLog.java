/*
 * Static logging helpers that send messages to logcat when DEBUG is set, and append them to
 * SelfDiag.txt on external storage when FILE_DEBUG is set. The self-debug path runs from
 * logSelfDebug to logSelf to logChunked, which splits long text into 2000-character pieces before
 * each piece reaches logDebug. Only logInfo passes text through sanitize. Both file writers first
 * check that external storage is mounted.
 */
package unnamed;

import android.os.Environment;
import android.text.format.DateFormat;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class DiagLog {
    /**
     * Copied once when the class loads, so later changes to ApnFlags.apnOverride do not reach this
     * field.
     */
    private static boolean DEBUG = ApnFlags.apnOverride;
    private static final String storageDir =
            Environment.getExternalStorageDirectory().toString();
    /**
     * Private and never assigned again, so writeToFile and writeStackTrace are never reached while
     * it stays false.
     */
    private static boolean FILE_DEBUG = false;

    private static String charset =
            "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890_-=:<?>";
    /**
     * Whitelist for sanitize: letters, digits, common punctuation, tab and space. Newline and
     * non-ASCII characters are not in it.
     */
    private static final char[] safeChars =
            "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-=~!@#$%^&*()_+[]\\{}|:;\"',./<>?`\t "
                    .toCharArray();

    public static void logError(String tag, String message) {
        // Null messages are dropped before either output, so neither Log.e nor the file writer
        // receives null.
        if (message == null) return;
        if (DEBUG) Log.e(tag, message);
        if (FILE_DEBUG) writeToFile(tag, message);
    }

    public static void logErrorSelf(String message) {
        logError("SELF", message);
    }

    public static void logInfo(String tag, String message) {
        if (message == null) return;
        message = sanitize(message);
        if (DEBUG) Log.i(tag, message);
        if (FILE_DEBUG) writeToFile(tag, message);
    }

    // keeps only characters from the safe set
    public static String sanitize(String word) {
        // Each character is looked up in the whitelist and kept only if found, so "a\nb é" becomes
        // "ab ". A null word throws, which is why logInfo checks for null first.
        StringBuffer buffer = new StringBuffer();
        for (int n = 0; n < word.length(); n++) {
            int index = String.valueOf(safeChars).indexOf(word.charAt(n));
            if (index >= 0)
                buffer.append(safeChars[index]);
        }
        return buffer.toString();
    }

    public static void logDebug(String tag, String message) {
        if (message == null) return;
        if (DEBUG) Log.d(tag, message);
        if (FILE_DEBUG) writeToFile(tag, message);
    }

    public static void logSelfDebug(String dbgstring) {
        logSelf(dbgstring);
    }

    public static void logException(Exception e) {
        // When DEBUG is set, stack traces go to standard error rather than through Log.
        if (DEBUG) e.printStackTrace();
        if (FILE_DEBUG) writeStackTrace(e);
    }

    private static void writeToFile(String tag, String message) {
        // When external storage is not mounted, only a notice goes to logcat, whatever the value
        // of DEBUG.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            Log.d(tag, "Not MEDIA_MOUNTED");
            return;
        }
        FileOutputStream fos = null;
        StringBuffer sb = new StringBuffer();
        // Builds one tab-separated line (tag, timestamp, message) ending in a newline.
        sb.append(tag + "\t");
        sb.append(DateFormat.format("MMM dd, yyyy HH:mm:ss:aa", System.currentTimeMillis()));
        sb.append("\t" + message + "\n");
        File file = new File(storageDir);
        file.mkdirs(); // create folder if needed
        try {
            // Opens the file in append mode, so each call adds to it rather than replacing it.
            fos = new FileOutputStream(storageDir + "/SelfDiag.txt", true);
            fos.write(sb.toString().getBytes());
        } catch (FileNotFoundException fileNotFoundException) {
            logSelfDebug("writeToFile Exception : " + fileNotFoundException.getMessage());
        } catch (IOException ioException) {
            logSelfDebug("writeToFile Exception : " + ioException.getMessage());
        } finally {
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException ioException) {
                logSelfDebug("writeToFile Exception : " + ioException.getMessage());
            }
        }
    }

    private static void writeStackTrace(Exception e) {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return;
        }
        File file = new File(storageDir);
        file.mkdirs(); // create folder if needed
        FileOutputStream fos = null;
        try {
            // Stack traces are appended only to an existing SelfDiag.txt. Unlike writeToFile, this
            // method never creates the file.
            boolean exist = (new File(storageDir + "/SelfDiag.txt")).exists();
            if (exist) {
                fos = new FileOutputStream(storageDir + "/SelfDiag.txt", true);

                e.printStackTrace(new PrintStream(fos));
                fos.close();
            }
        } catch (FileNotFoundException fileNotFoundException) {
            logSelfDebug("writeStackTraceToFile Exception : "
                    + fileNotFoundException.getMessage());
        } catch (IOException ioException) {
            logSelfDebug("writeStackTraceToFile Exception : " + ioException.getMessage());
        } finally {
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException ioException) {
                logSelfDebug("writeStackTraceToFile Exception : " + ioException.getMessage());
            }
        }
    }

    public static void logSelf(String message) {
        if (message == null) return;
        logChunked("SELF", message);
    }

    public static void logChunked(String tag, String message) {
        if (message == null) return;
        // Recursive split: a 4500-character message is logged as 2000, 2000 and 500 characters, in
        // order, each through logDebug with the same tag.
        if (message.length() > 2000) {
            logDebug(tag, message.substring(0, 2000));
            logChunked(tag, message.substring(2000));
        } else
            logDebug(tag, message);
    }
}

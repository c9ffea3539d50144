/*
 * Static logging front end: each level method, while DEBUG is true and the message is non-null,
 * writes to Logcat and then passes the same text to writeLog, which appends one formatted line to
 * a per-day file on external storage. DEBUG starts from ApnFlags.apnOverride and can be changed
 * with enableDebug. setAppContext must be called before file logging on newer platform levels,
 * because the storage permission check uses that context. The long-named methods at the end only
 * forward to the short ones.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileLogger2 {
    private static Context appContext = null;
    /**
     * Gates every level method and logException; when false, nothing reaches Logcat or the file,
     * though writeLog called directly is not gated.
     */
    private static boolean DEBUG = ApnFlags.apnOverride;
    public static boolean verboseLogEnabled = false;
    public static boolean fileLogEnabled = false;
    public static boolean analyticsEnabled = false;
    public static boolean toastEnabled = false;
    public static boolean missingTagToastEnabled = false;

    public static void init() {

    }

    public static void enableDebug(boolean debug) {
        DEBUG = debug;
    }

    public static void setAppContext(Context context) {
        appContext = context;
    }

    public static void e(String tag, String string) {
        if (DEBUG) {
            if (string != null) {
                Log.e(tag, string);
                writeLog(0, 'E', tag, string);
            }
        }
    }

    public static void d(String tag, String string, Throwable throwable) {
        if (DEBUG) {
            if (string != null) {
                Log.d(tag, string, throwable);
                writeLog(0, 'D', tag, string, throwable);
            }
        }
    }

    public static void w(String tag, String string, Throwable throwable) {
        if (DEBUG) {
            if (string != null) {
                Log.w(tag, string, throwable);
                writeLog(0, 'W', tag, string, throwable);
            }
        }
    }

    public static void e(String tag, String string, Throwable throwable) {
        if (DEBUG) {
            if (string != null) {
                Log.e(tag, string, throwable);
                writeLog(0, 'E', tag, string, throwable);
            }
        }
    }

    /**
     * Logcat receives this at debug level, while the file line is tagged 'I'.
     */
    public static void i(String tag, String string) {
        if (DEBUG) {
            if (string != null) {
                Log.d(tag, string);
                writeLog(0, 'I', tag, string);
            }
        }
    }

    public static void d(String tag, String string) {
        if (DEBUG) {
            if (string != null) {
                Log.d(tag, string);
                writeLog(0, 'D', tag, string);
            }
        }
    }

    public static void v(String tag, String message) {
        if (DEBUG) {
            if (message != null) {
                Log.v(tag, message);
                writeLog(0, 'V', tag, message);
            }
        }
    }

    /**
     * The throwable must be non-null, since it is dereferenced without a check. A throwable with
     * no message is written as empty text under the tag "Exception".
     */
    public static void logException(Throwable throwable) {
        if (DEBUG) {
            throwable.printStackTrace();
            String msg = throwable.getMessage();
            writeLog(0, 'E', "Exception", msg);
        }
    }

    public static void w(String tag, String string) {
        if (DEBUG) {
            if (string != null) {
                Log.w(tag, string);
                writeLog(0, 'W', tag, string);
            }
        }
    }

    private static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);

    }

    private static boolean canWriteExternalStorage() {

        // On Lollipop or below the storage permission is granted at install, so no runtime check
        // is made.
        if (DeviceUtils5.isLollipopOrBelow()) {
            return true;
        }

        return ResourceUtils2.checkSelfPermission(appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Same as the five-argument form with no throwable.
     */
    public synchronized static void writeLog(int integer, char priority, String pkg, String tag) {
        writeLog(integer, priority, pkg, tag, null);
    }

    /**
     * Synchronized on the class, so lines from concurrent threads are not interleaved in the file.
     * Returns silently when the permission is missing or storage is not mounted. Output looks like
     * "E:0:<timestamp>\tMyTag\tmessage", followed on new lines by any stack trace.
     */
    public synchronized static void writeLog(int integer, char priority, String pkg, String logMessage, Throwable throwable) {
        if(!canWriteExternalStorage())
            return;

        if(!isExternalStorageMounted())
            return;

        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss.SSS");
        String date = sdf.format(new Date(System.currentTimeMillis()));
        // The ":" operand is a String, so priority is joined as a character rather than added as a
        // number.
        StringBuilder sb = new StringBuilder(priority + ":" + integer + ":" + date);
        if (logMessage == null) {
            logMessage = "";
        }
        if (pkg == null) {
            sb.append('\t').append(logMessage);
        } else {
            // Only the part after the last slash is kept, so a tag of "a/b/Tag" is written as
            // "Tag".
            int slashIndex = pkg.lastIndexOf('/');
            if (slashIndex != -1) {
                try {
                    pkg= pkg.substring(slashIndex + 1, pkg.length());
                } catch (Exception e) {
                    Log.e("UtilLog", e.getMessage(), e);
                }
            }
            sb.append('\t').append(pkg).append('\t').append(logMessage);
        }
        if (throwable != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            PrintStream printStream = new PrintStream(baos);
            throwable.printStackTrace(printStream);
            sb.append("\n").append(new String(baos.toByteArray()));
        }
        Writer writer = null;
        // Keeps the MM-dd-yyyy part before the first space, giving one log file per day, named
        // mvm_ followed by that part.
        String tempDate = date.split("\\s")[0];
        try {

            File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "MVM_Logs");
            if (!dir.exists()) {
                dir.mkdir();
            }
            File file = new File(dir, "mvm_" + tempDate + ".log");
            if (!file.exists()) {
                file.createNewFile();
            }
            // Opening with append set to true adds to the day's file instead of replacing it.
            FileWriter fileWriter = new FileWriter(file, true);
            writer = new BufferedWriter(fileWriter);
            writer.append(sb.toString());
            writer.append("\n");
        } catch (IOException e) {
            Log.e("UtilLog", e.getMessage(), e);
        } finally {
            // Closing flushes the BufferedWriter; without it the buffered line would never reach
            // the file.
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    Log.e("UtilLog", e.getMessage(), e);
                }
            }
        }
    }

    // Long-named forms that most callers use; each delegates to the short form above.
    public static void debug(String tag, String string) { d(tag, string); }

    public static void debug(String tag, String string, Throwable throwable) { d(tag, string, throwable); }

    public static void error(String tag, String string) { e(tag, string); }

    public static void error(String tag, String string, Throwable throwable) { e(tag, string, throwable); }

    public static void info(String tag, String string) { i(tag, string); }

    public static void warn(String tag, String string) { w(tag, string); }

    public static void warn(String tag, String string, Throwable throwable) { w(tag, string, throwable); }

    public static void verbose(String tag, String message) { v(tag, message); }
}

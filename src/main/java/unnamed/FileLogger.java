/*
 * Sends debug messages to logcat under the tag "MVM" and also appends them to a text file at the
 * root of external storage, but only when a flag taken from ApnFlags.apnOverride is true. The
 * tagged helpers build "tag: message" strings, adding the throwable's stack trace after a newline
 * when one is given, and pass them to log. The long names (debug, error, info, warn, verbose) call
 * the short ones. Any failure while writing the file is caught and reported to logcat, so a log
 * call never throws.
 */
package unnamed;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileLogger {
    /**
     * Static final, so the value is read once when the class initializes and stays fixed for the
     * life of the process.
     */
    private static final boolean debugEnabled = ApnFlags.apnOverride;

    public static void log(String message){
        // Null messages are dropped before either output, so neither logcat nor the file sees
        // them.
        if(debugEnabled && message != null){
            Log.d("MVM", message);

            writeToFile(message);

        }
    }

    private static void writeToFile(String message) {
        try {
            String status = Environment.getExternalStorageState();

            // The file is written only when external storage is mounted with read/write access. In
            // any other state the message reaches logcat only.
            if(Environment.MEDIA_MOUNTED.equals(status)) {
                File sdcard = Environment.getExternalStorageDirectory();
                File file = new File(sdcard,"MVMLogs.txt");
                // "S" prints milliseconds without zero padding, so 5 ms shows as ".5" and 50 ms as
                // ".50". Each file line reads "MVM", tab, timestamp, tab, message, newline.
                SimpleDateFormat sdfDate = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss.S");
                Date now = new Date();
                String strDate = sdfDate.format(now);

                String senseMsg = "MVM\t" + strDate + "\t" + message + "\n";

                FileOutputStream fos = null;
                try {
                    // Append mode keeps earlier entries. The stream is opened and closed again for
                    // every message.
                    fos = new FileOutputStream(file, true);
                    fos.write(senseMsg.getBytes());
                } catch (Exception e){
                    e.printStackTrace();
                }finally {
                    if (fos != null) {
                        // An IOException from close escapes the inner try and is reported by the
                        // outer catch.
                        fos.close();
                    }
                }

            }

        } catch (Exception ex) {

            Log.d("MVM", "Exception in writeToFile(): " + ex.getMessage());
        }
    }

    // Tagged forms used by callers; each writes "tag: message" (and the stack trace) through log.
    public static void d(String tag, String message) { log(tag + ": " + message); }

    public static void d(String tag, String message, Throwable throwable) { log(tag + ": " + message + "\n" + Log.getStackTraceString(throwable)); }

    public static void e(String tag, String message) { log(tag + ": " + message); }

    public static void e(String tag, String message, Throwable throwable) { log(tag + ": " + message + "\n" + Log.getStackTraceString(throwable)); }

    public static void i(String tag, String message) { log(tag + ": " + message); }

    public static void w(String tag, String message) { log(tag + ": " + message); }

    public static void w(String tag, String message, Throwable throwable) { log(tag + ": " + message + "\n" + Log.getStackTraceString(throwable)); }

    public static void v(String tag, String message) { log(tag + ": " + message); }

    public static void debug(String tag, String message) { d(tag, message); }

    public static void debug(String tag, String message, Throwable throwable) { d(tag, message, throwable); }

    public static void error(String tag, String message) { e(tag, message); }

    public static void error(String tag, String message, Throwable throwable) { e(tag, message, throwable); }

    public static void info(String tag, String message) { i(tag, message); }

    public static void warn(String tag, String message) { w(tag, message); }

    public static void warn(String tag, String message, Throwable throwable) { w(tag, message, throwable); }

    public static void verbose(String tag, String message) { v(tag, message); }
}

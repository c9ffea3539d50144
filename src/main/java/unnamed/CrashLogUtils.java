/*
 * Writes crash files into the public Download directory: a logcat dump, a stack trace and a
 * renamed screen video, each named with a time-of-day stamp. Each saver builds its path through
 * getDownloadsFile and buildTimestampedFileName. IO errors in the log and stack-trace savers are
 * caught and dropped, so a failed write does not interrupt crash handling.
 */
package unnamed;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CrashLogUtils {
    public static void saveScreenVideo() {
        File downloadDir = Environment.getExternalStoragePublicDirectory("Download");
        File video = getDownloadsFile("/screen_video.mp4");
        String crashVideoName = buildTimestampedFileName("/crash_video_", ".mp4");
        // renameTo moves the fixed-name recording to the stamped name; its false result on failure
        // is ignored.
        video.renameTo(new File(downloadDir, crashVideoName));
    }

    public static void saveLogcat() {
        try {
            // "logcat -d" dumps the current buffer and exits, so the read loop ends once the
            // stream reaches end of file.
            Process process = Runtime.getRuntime().exec("logcat -d");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            StringBuilder log = new StringBuilder();
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                log.append(line).append('\n');
            }
            bufferedReader.close();
            process.destroy();
            File logFile = getDownloadsFile(buildTimestampedFileName("/logcat_", ".txt"));
            // A file left with the same name, for example one stamped 14_05_09 on an earlier day,
            // is removed before writing.
            if (logFile.exists()) {
                logFile.delete();
            }
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(logFile));
            outputStreamWriter.write(new String(log.toString()));
            outputStreamWriter.flush();
            outputStreamWriter.close();
        } catch (IOException e) {
        }
    }

    public static String buildTimestampedFileName(String base, String extension) {
        StringBuilder stringBuilder = new StringBuilder(base);
        // Example: base "/logcat_" and extension ".txt" at 14:05:09 give "/logcat_14_05_09.txt".
        // The pattern has no date, so names repeat from day to day.
        SimpleDateFormat sdf = new SimpleDateFormat("HH_mm_ss");
        String currentDateTime = sdf.format(new Date());
        stringBuilder.append(currentDateTime);
        logDebug("currentDateTime: ", currentDateTime);
        stringBuilder.append(extension);
        return stringBuilder.toString();
    }

    public static void saveStackTrace(Throwable throwable) {
        try {
            File file = getDownloadsFile(buildTimestampedFileName("/stacktrace_", ".txt"));
            PrintStream stream = new PrintStream(file);
            throwable.printStackTrace(stream);
            stream.close();
        } catch (IOException e) {
        }
    }

    public static File getDownloadsFile(String s) {
        File downloadDir = Environment.getExternalStoragePublicDirectory("Download");
        // Plain concatenation joins the paths, so s must begin with a slash, as every caller's
        // base does.
        return new File(downloadDir + s);
    }

    // Debug logging is disabled.
    public static void logDebug(String message, String obj) {
    }
}

/*
 * Reports device RAM as a small JSON object: total and available memory in megabytes, plus
 * available memory as a percentage of the total. getMemoryJson formats the values that
 * getMemoryStats gathers from ActivityManager.MemoryInfo. Before API 16 the total is parsed from
 * /proc/meminfo instead, and any failure yields null rather than a partial object.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONObject;

public class MemoryInfoHelper {


    /**
     * Callers must accept null, which is returned when anything throws; a total of -1 is written
     * as NOT RETRIEVABLE, while Available is written as its megabyte count.
     */
    public static JSONObject getMemoryJson(Context context) {
        JSONObject memoryJsonObject = new JSONObject();

        try {
            MemoryStats memoryStats = getMemoryStats(context);

            memoryJsonObject.put("Total", (memoryStats.total == -1) ? "NOT RETRIEVABLE": memoryStats.total + " MB");
            memoryJsonObject.put("Available", memoryStats.available + " MB");
            memoryJsonObject.put("Free", memoryStats.freePercent);// returns String with percentage sign, such as 12%

        } catch (Throwable e) {
            memoryJsonObject = null;
        }

        return memoryJsonObject;
    }


    private static MemoryStats getMemoryStats(Context context) {

        MemoryStats retMemoryStats = new MemoryStats();


        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(memoryInfo);


        // calculate retMemoryStats.total
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // totalMem is in bytes, and dividing by 1,048,576 gives whole megabytes, e.g.
            // 4,294,967,296 bytes becomes 4096.
            retMemoryStats.total = memoryInfo.totalMem / (1024 * 1024);
        } else {
            // totalMem is only available from API 16 on, so read /proc/meminfo instead
            Process process = null;
            BufferedReader reader = null;
            try {

                process = Runtime.getRuntime().exec("cat /proc/meminfo");
                InputStream is = process.getInputStream();
                reader = new BufferedReader(new InputStreamReader(is));

                // Lines are read until one starts with MemTotal; if the stream ends first,
                // readLine returns null, trim throws, and the catch below sets total to -1.
                String line = reader.readLine().trim();

                while (!line.startsWith("MemTotal")) {
                    line = reader.readLine().trim();
                }

                if (line.startsWith("MemTotal")) {
                    String[] dataArray = line.split("\\s+");
                    // A line such as "MemTotal: 3891200 kB" splits into three tokens, and the
                    // middle one is in kilobytes, so 3891200 / 1024 gives 3800 MB.
                    retMemoryStats.total = Long.valueOf(dataArray[1]) / 1024;
                } else {
                    retMemoryStats.total = -1;
                }
            } catch (Exception ignored) {
                retMemoryStats.total = -1;
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException ignored) {
                    }
                }
                if (process != null) {
                    process.destroy();
                }
            }
        }


        // calculate retMemoryStats.available
        retMemoryStats.available = (memoryInfo.availMem / (1024 * 1024));

        // calculate retMemoryStats.freePercent
        if (retMemoryStats.total >= retMemoryStats.available) {
            // Example: total 3800 and available 950 give 950 * 100.0 / 3800 = 25.0, written as
            // "25%". A total of -1 is below any available count, so it takes the NOT RETRIEVABLE
            // branch.
            retMemoryStats.freePercent = ((int) ((retMemoryStats.available * 100.0) / retMemoryStats.total)) + "%";
        } else {
            retMemoryStats.freePercent = "NOT RETRIEVABLE";
        }

        return retMemoryStats;
    }


    static class MemoryStats {
        public long total;
        public long available;
        public String freePercent;

        private MemoryStats() {
        }
    }
}

/*
 * Reports space on the data partition as JSON: total and available megabytes from StatFs, and the
 * available share as a percentage string, or null if gathering fails.
 */
package unnamed;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

import org.json.JSONObject;

public class StorageInfoHelper {

    public static JSONObject getStorageJson() {
        JSONObject jsonObject = new JSONObject();

        try {
            StorageStats2 storageStats2 = getStorageStats();

            jsonObject.put("Total", storageStats2.total + " MB");
            jsonObject.put("Available", storageStats2.available + " MB");
            jsonObject.put("Free", storageStats2.freePercent);// returns String with percentage sign, such as 12%

        } catch (Throwable e) {
            jsonObject = null;
        }

        return jsonObject;
    }


    private static StorageStats2 getStorageStats() {
        // returns a StorageStats2 object with values in MB
        StorageStats2 retStorageStats = new StorageStats2();

        File path = Environment.getDataDirectory();


        StatFs statFileSystem = new StatFs(path.getPath());

        long blockSize;
        long availableBlocks;
        long totalBlocks;

        // Before API 18 only the int getters exist; their results are widened into the long
        // locals, so the byte products below are computed in long.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = statFileSystem.getBlockSize();
            availableBlocks = statFileSystem.getAvailableBlocks();
            totalBlocks = statFileSystem.getBlockCount();
        } else {
            blockSize = statFileSystem.getBlockSizeLong();
            availableBlocks = statFileSystem.getAvailableBlocksLong();
            totalBlocks = statFileSystem.getBlockCountLong();
        }


        // Example: 7,864,320 blocks of 4096 bytes is 32,212,254,720 bytes, which divided by
        // 1,048,576 gives 30,720 MB.
        retStorageStats.total = ((totalBlocks * blockSize) / (1024 * 1024));
        retStorageStats.available = ((availableBlocks * blockSize) / (1024 * 1024));


        // With 7,680 MB available out of 30,720 the share is 25.0, written as "25%"; a zero total
        // reports "0%" instead of dividing by zero.
        if (retStorageStats.total > 0) {
            retStorageStats.freePercent = (int) (((retStorageStats.available * 100.0) / retStorageStats.total)) + "%";
        } else {
            retStorageStats.freePercent = "0%";
        }

        return retStorageStats;
    }


    static class StorageStats2 {
        public long total;
        public long available;
        public String freePercent;

        private StorageStats2() {
        }
    }

}

/*
 * Per-app traffic bookkeeping. The instance methods share one database handle that openDatabase
 * sets lazily and closeDatabases drops; saveDataUsage(int, long) and deleteOldRecords open it
 * first, and the private helpers run only from that path, so they assume it is set. On a normal
 * trigger, recordUsage diffs the live counters against readBenchmark's map and addToDay folds each
 * difference into the day's row; only afterwards is the benchmark rewritten, so every diff is
 * taken against the previous save. The static saveDataUsage(Context) needs no database and writes
 * the text file that loadSavedUsage parses on the boot trigger.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.TrafficStats;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Records how many bytes each installed app sent and received, per day, in the analytics
 * database (TableAppUsingDataUsage). The system's per-uid counters only grow until the next boot,
 * so the counters read at the last save are kept in TableAppUsingDataUsageBenchmark and each save
 * adds the difference to the day's row. At shutdown the counters are written to a file, and on
 * the boot trigger (3) that snapshot is recorded against the day it was taken, after which the
 * benchmark starts again from zero.
 */
public class DataUsageSaver {

    /**
     * Written by the static saveDataUsage and read, then deleted, by loadSavedUsage, so both must
     * use this same name.
     */
    private static final String USAGE_FILE = "RDDANALYTICSDATAUSAGE";

    private final Context context;
    private SQLiteDatabase database;

    public DataUsageSaver(Context context) {
        this.context = context;
    }

    /** One app's counters: uid, names, version and the bytes sent and received. */
    private static final class AppBytes {
        int uid;
        String appName;
        String packageName;
        String version;
        String source;
        long sent;
        long received;
    }

    private void openDatabase() {
        // The null check makes repeated calls reuse the handle, so an instance opens at most once
        // before closeDatabases releases it.
        if (database == null) {
            database = BatteryAnalyticsDatabase.openDatabase(context);
        }
    }

    /**
     * Trigger 3 (boot completed) records the snapshot saved at shutdown and clears the benchmark,
     * as the counters restarted with the boot. Any other trigger records the usage since the last
     * save against the day of currentTime and keeps the current counters as the new benchmark.
     */
    public void saveDataUsage(int trigger, long currentTime) {
        openDatabase();
        // The snapshot is recorded before the benchmark is cleared because recordUsage still diffs
        // it against the last pre-shutdown save: with a benchmark of 1000 received bytes and a
        // snapshot of 1500, 500 go to the shutdown day, while clearing first would add all 1500
        // again. Afterwards the next save finds no benchmark and counts the restarted counters in
        // full.
        if (trigger == 3) {
            Logger7.debug("RDD_Analytics", "Trigger type: Boot completed: data usage from file");
            loadSavedUsage();
            clearBenchmark();
            return;
        }
        List<AppBytes> current = readCurrentUsage(context);
        // Everything since the last save is booked to the day of currentTime, even if part of it
        // was used on an earlier day.
        recordUsage(current, AnalyticsUtils.getDayStartTime(currentTime));
        // Apps missing from current drop out of the benchmark, so if they show up later their
        // whole count is treated as new.
        replaceBenchmark(current);
    }

    /**
     * Deletes the usage rows stamped at or before the given time.
     */
    public void deleteOldRecords(long time) {
        try {
            openDatabase();
            // Rows are stamped with a day start, so a time inside a day also removes that day's
            // row: a cutoff at noon deletes the row stamped at that day's midnight.
            int count = database.delete("TableAppUsingDataUsage", "ActualTime <= ?",
                    new String[]{String.valueOf(time)});
            Logger7.debug("RDD_Analytics", "Deleted " + count + " data usage records");
        } catch (Exception e) {
            Logger7.error("RDD_Analytics", "Exception in deleteOldRecords (data usage) : " + e.getMessage());
        }
    }

    public void closeDatabases() {
        try {
            if (database != null) {
                // Cleared before the close call, so a later openDatabase asks for a fresh handle
                // even if closeDatabase throws.
                database = null;
                BatteryAnalyticsDatabase.closeDatabase();
            }
        } catch (Exception e) {
            Logger7.error("RDD_Analytics", "Exception in DataUsageSaver -> closeDatabases : " + e.getMessage());
        }
    }

    /**
     * Writes the current counters to a file before the device shuts down: the first line holds
     * the time, each later line one app's fields separated by "###".
     */
    public static void saveDataUsage(Context context) {
        try {
            StringBuilder data = new StringBuilder();
            data.append(System.currentTimeMillis());
            for (AppBytes app : readCurrentUsage(context)) {
                // Field order must match the indexes loadSavedUsage parses: uid, label, package,
                // version, source, sent, received.
                data.append("\n").append(app.uid).append("###").append(app.appName).append("###")
                        .append(app.packageName).append("###").append(app.version).append("###")
                        .append(app.source).append("###").append(app.sent).append("###").append(app.received);
            }
            // MODE_PRIVATE replaces any earlier file, so only the most recent shutdown's counters
            // wait for the boot trigger.
            FileOutputStream outputStream = context.openFileOutput(USAGE_FILE, Context.MODE_PRIVATE);
            // getBytes uses the platform charset, matching new String(byte[]) in loadSavedUsage.
            outputStream.write(data.toString().getBytes());
            outputStream.close();
        } catch (Exception e) {
            Logger7.error("RDD_Analytics", "Exception in saveDataUsage (file) : " + e.getMessage());
        }
    }

    /**
     * The current counters of every installed app that has used the network since boot.
     */
    private static List<AppBytes> readCurrentUsage(Context context) {
        List<AppBytes> list = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        HashSet<Integer> seenUids = new HashSet<>();
        for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
            // Several packages can share one uid while TrafficStats counts per uid, so only the
            // first package met for a uid is kept, and its label and package stand for that uid's
            // bytes.
            if (!seenUids.add(info.uid)) {
                continue;
            }
            long sent = TrafficStats.getUidTxBytes(info.uid);
            long received = TrafficStats.getUidRxBytes(info.uid);
            // TrafficStats reports a negative value where a count is unavailable. An app is left
            // out only when neither side is positive; a single negative side is clamped to 0
            // below, e.g. sent -1 and received 500 give 0 and 500.
            if (sent <= 0 && received <= 0) {
                continue;
            }
            AppBytes app = new AppBytes();
            app.uid = info.uid;
            app.packageName = info.packageName;
            app.appName = String.valueOf(packageManager.getApplicationLabel(info));
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(info.packageName, 0);
                app.version = packageInfo.versionName;
            } catch (Exception e) {
                app.version = "";
            }
            app.source = DeviceUtils.getInstallSource(context, info.packageName);
            app.sent = Math.max(sent, 0);
            app.received = Math.max(received, 0);
            list.add(app);
        }
        return list;
    }

    /**
     * Reads and deletes the shutdown snapshot, and records it against the day it was taken.
     */
    private void loadSavedUsage() {
        // Stays null when the file cannot be read, including when no shutdown snapshot exists, and
        // then nothing is recorded; the file is deleted only after a complete read.
        String fileData = null;
        try {
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            FileInputStream inputStream = context.openFileInput(USAGE_FILE);
            byte[] input = new byte[1024];
            int length;
            while ((length = inputStream.read(input)) != -1) {
                content.write(input, 0, length);
            }
            inputStream.close();
            fileData = new String(content.toByteArray());
            context.deleteFile(USAGE_FILE);
        } catch (Exception e) {
            Logger7.error("RDD_Analytics", "Exception in readSavedData (Data usage) :" + e.getMessage());
        }
        if (fileData == null) {
            Logger7.debug("RDD_Analytics", "Data usage file not saved properly.. ignore");
            return;
        }
        try {
            String[] rows = fileData.split("\n");
            // The day comes from the snapshot's own time, not from the boot time.
            long shutdownDay = AnalyticsUtils.getDayStartTime(Long.parseLong(rows[0]));
            List<AppBytes> saved = new ArrayList<>();
            // One row that fails to parse ends the whole loop before recordUsage runs, so none of
            // the snapshot is recorded, and the file is already deleted by then.
            for (int i = 1; i < rows.length; i++) {
                String[] fields = rows[i].split("###");
                AppBytes app = new AppBytes();
                app.uid = Integer.parseInt(fields[0]);
                app.appName = fields[1];
                app.packageName = fields[2];
                app.version = fields[3];
                app.source = fields[4];
                app.sent = Long.parseLong(fields[5]);
                app.received = Long.parseLong(fields[6]);
                saved.add(app);
            }
            recordUsage(saved, shutdownDay);
        } catch (Exception e) {
            Logger7.error("RDD_Analytics", "Exception in saveDataUsageFromFile : " + e.getMessage());
        }
    }

    /**
     * Adds each app's bytes since the benchmark to its row of the given day.
     */
    private void recordUsage(List<AppBytes> current, long dayStart) {
        // Keys join uid and package with no separator, e.g. uid 10123 and package com.a give
        // 10123com.a; readBenchmark builds them the same way.
        HashMap<String, AppBytes> benchmark = readBenchmark();
        for (AppBytes app : current) {
            AppBytes before = benchmark.get(app.uid + app.packageName);
            long sent = app.sent;
            long received = app.received;
            // Counters lower than the benchmark have restarted, so the whole count is new.
            if (before != null && app.sent >= before.sent && app.received >= before.received) {
                // Example: a benchmark of 1000 sent and 4000 received with current 1500 and 4600
                // adds 500 and 600; with current received at 3000 instead, the test fails and all
                // of 1500 and 3000 are added.
                sent -= before.sent;
                received -= before.received;
            }
            if (sent == 0 && received == 0) {
                continue;
            }
            addToDay(app, sent, received, dayStart);
        }
    }

    private void addToDay(AppBytes app, long sent, long received, long dayStart) {
        Cursor cursor = null;
        try {
            // Lookup key in placeholder order: package, uid, day start; the update below reuses
            // the same key.
            String[] key = new String[]{app.packageName, String.valueOf(app.uid), String.valueOf(dayStart)};
            cursor = database.rawQuery("SELECT BytesSent, BytesReceived FROM TableAppUsingDataUsage"
                    + " WHERE PkgName=? AND Uid=? AND ActualTime=?", key);
            ContentValues values = new ContentValues();
            values.put("ActualTime", dayStart);
            values.put("FormattedTime", DeviceUtils.getDateTimeFromMilliSeconds(dayStart));
            values.put("Uid", app.uid);
            values.put("AppName", app.appName);
            values.put("PkgName", app.packageName);
            values.put("AppVersion", app.version);
            values.put("AppInstallSource", app.source);
            if (cursor != null && cursor.moveToFirst()) {
                // Example: a stored 2000 sent and 300 received plus 500 and 100 give 2500, 400 and
                // a total of 2900.
                sent += cursor.getLong(0);
                received += cursor.getLong(1);
                values.put("BytesSent", sent);
                values.put("BytesReceived", received);
                values.put("BytesTotal", sent + received);
                database.update("TableAppUsingDataUsage", values, "PkgName=? AND Uid=? AND ActualTime=?", key);
            } else {
                values.put("BytesSent", sent);
                values.put("BytesReceived", received);
                values.put("BytesTotal", sent + received);
                database.insert("TableAppUsingDataUsage", null, values);
            }
        } catch (Exception e) {
            Logger7.error("RDD_Analytics", "Exception in insertOrUpdateDataUsage : " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * On an error the map holds whatever rows were read before it, possibly none, and recordUsage
     * then counts the missing apps' full counters as new. The install source is not read, as the
     * diff needs only the byte counts.
     */
    private HashMap<String, AppBytes> readBenchmark() {
        HashMap<String, AppBytes> benchmark = new HashMap<>();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery("SELECT Uid, AppName, PkgName, AppVersion, BytesSent, BytesReceived"
                    + " FROM TableAppUsingDataUsageBenchmark", null);
            while (cursor != null && cursor.moveToNext()) {
                AppBytes app = new AppBytes();
                app.uid = cursor.getInt(0);
                app.appName = cursor.getString(1);
                app.packageName = cursor.getString(2);
                app.version = cursor.getString(3);
                app.sent = cursor.getLong(4);
                app.received = cursor.getLong(5);
                benchmark.put(app.uid + app.packageName, app);
            }
        } catch (Exception e) {
            Logger7.error("RDD_Analytics", "Exception in getDataUsageBenchmark : " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return benchmark;
    }

    private void replaceBenchmark(List<AppBytes> current) {
        try {
            // The delete and the inserts commit together: an exception skips
            // setTransactionSuccessful, so endTransaction rolls everything back and the previous
            // benchmark stays.
            database.beginTransaction();
            database.delete("TableAppUsingDataUsageBenchmark", null, null);
            for (AppBytes app : current) {
                ContentValues values = new ContentValues();
                values.put("Uid", app.uid);
                values.put("AppName", app.appName);
                values.put("PkgName", app.packageName);
                values.put("AppVersion", app.version);
                values.put("BytesSent", app.sent);
                values.put("BytesReceived", app.received);
                database.insert("TableAppUsingDataUsageBenchmark", null, values);
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            Logger7.error("RDD_Analytics", "Exception in insertDataUsageBenchmark : " + e.getMessage());
        } finally {
            try {
                database.endTransaction();
            } catch (Exception e) {
                Logger7.error("RDD_Analytics", "Exception in insertDataUsageBenchmark : " + e.getMessage());
            }
        }
    }

    private void clearBenchmark() {
        try {
            // With the table empty, recordUsage finds no earlier counters and adds each app's
            // count in full.
            database.delete("TableAppUsingDataUsageBenchmark", null, null);
        } catch (Exception e) {
            Logger7.error("RDD_Analytics", "Exception in clearDataUsageBenchmark : " + e.getMessage());
        }
    }
}

package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reads the per-app data usage samples that the analytics database keeps in
 * TableAppUsingDataUsage. openDatabase must come before the reads, and each open is paired with
 * one closeDB.
 */
public class DataUsageDatabase {
    private final Context context;
    private SQLiteDatabase database;

    public DataUsageDatabase(Context context) {
        this.context = context;
    }

    public void openDatabase() {
        database = BatteryAnalyticsDatabase.openDatabase(context);
    }

    public void closeDB() {
        if (database != null) {
            database = null;
            BatteryAnalyticsDatabase.closeDatabase();
        }
    }

    /**
     * The apps' traffic from startTime to endTime, grouped by the start of each day (the keys
     * AnalyticsUtils.getDaysRange gives). Within a day the samples of one app are added up, and
     * only the maxApps apps that received the most bytes are kept, largest first. Each record
     * carries its day start as timestamp.
     */
    public HashMap<Long, List<AppTrafficRecord>> getAppTrafficByDay(long startTime, long endTime, int maxApps) {
        HashMap<Long, List<AppTrafficRecord>> trafficByDay = new HashMap<>();
        if (database == null) {
            return trafficByDay;
        }
        HashMap<Long, HashMap<String, AppTrafficRecord>> appsByDay = new HashMap<>();
        Cursor cursor = database.rawQuery(
                "SELECT ActualTime, Uid, AppName, PkgName, AppVersion, AppInstallSource, BytesReceived"
                        + " FROM TableAppUsingDataUsage WHERE ActualTime >= ? AND ActualTime <= ?",
                new String[]{String.valueOf(startTime), String.valueOf(endTime)});
        try {
            while (cursor.moveToNext()) {
                long day = AnalyticsUtils.getDayStartTime(cursor.getLong(0));
                String packageName = cursor.getString(3);
                HashMap<String, AppTrafficRecord> apps = appsByDay.get(day);
                if (apps == null) {
                    apps = new HashMap<>();
                    appsByDay.put(day, apps);
                }
                AppTrafficRecord record = apps.get(packageName);
                if (record == null) {
                    record = new AppTrafficRecord();
                    record.setTimestamp(day);
                    record.setUid(cursor.getInt(1));
                    record.setName(cursor.getString(2));
                    record.setPackageName(packageName);
                    record.setVersion(cursor.getString(4));
                    record.setSource(cursor.getString(5));
                    apps.put(packageName, record);
                }
                record.setBytesReceived(record.getBytesReceived() + cursor.getLong(6));
            }
        } finally {
            cursor.close();
        }
        for (Long day : appsByDay.keySet()) {
            List<AppTrafficRecord> records = new ArrayList<>(appsByDay.get(day).values());
            records.sort((first, second) -> Long.compare(second.getBytesReceived(), first.getBytesReceived()));
            trafficByDay.put(day, records.size() > maxApps ? new ArrayList<>(records.subList(0, maxApps)) : records);
        }
        return trafficByDay;
    }
}

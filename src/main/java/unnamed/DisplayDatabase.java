package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;

/**
 * This class acts as database utilities
 * for Display related operations.
 */
public class DisplayDatabase {

    /**
     * SQLite database instance
     */
    private SQLiteDatabase database;
    /**
     * Context.
     */
    private Context context;

    /**
     * Constructor with context input.
     *
     * @param c context
     */
    public DisplayDatabase(final Context c) {
        // The context is only kept here; no database is opened until openDatabase is called.
        context = c;
    }

    /**
     * Database openDatabase method.
     */
    public void openDatabase() {
        // Every other method uses this field, so this must run first. Until then each call fails
        // inside its try block: writes return false, reads return an empty list and deletes return
        // 0.
        database = BatteryAnalyticsDatabase.openDatabase(context);
    }

    /**
     * Database closeDatabase method.
     */
    public void closeDB() {
        // The field keeps its reference after closing, so openDatabase must be called again before
        // any further use.
        BatteryAnalyticsDatabase.closeDatabase();
    }

    // Live wallpaper table related methods

    /**
     * This method updates live wallpaper status in the table corresponds
     * to given time.
     *
     * @param time endTime
     * @param status status
     * @return update status
     */
    public boolean updateWallPaperStatus(final long time, final int status) {
        // Returns true whenever no exception is thrown, even when no row has this ActualTime and
        // nothing changed.
        boolean success = true;
        try {
            ContentValues c = new ContentValues();
            c.put("WallpaperStatus", status);
            database.beginTransaction();
            try {
                // Rows match only on an exact ActualTime, so callers must pass the same value the row
                // was inserted with.
                database.update("TableDisplayWallPaper", c, "ActualTime = ?",
                        new String[]{String.valueOf(time)});
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            Logger.debug("Wallpaper Value updated.");
        } catch (Exception e) {
            success = false;
            Logger.error("Exception in updateWallPaperStauts :" + e.getMessage());
        }
        return success;
    }

    /**
     * This method inserts live wallpaper status into database table.
     *
     * @param time actualtime
     * @param status status
     * @return insert status
     */
    public boolean insertWallPaperStatus(final long time, final int status) {
        // Adds a new row on each call without looking for an existing row at the same time; use
        // updateWallPaperStatus to change a stored one.
        boolean success = true;
        try {
            String insertSQL = "Insert into TableDisplayWallPaper (ActualTime,FormattedTime,WallpaperStatus) values(?,?,?)";
            SQLiteStatement stmt = database.compileStatement(insertSQL);
            try {
                database.beginTransaction();
                try {
                    stmt.bindLong(1, time);
                    // FormattedTime is derived from the same time, so both columns of a row describe the
                    // same moment.
                    stmt.bindString(2, DeviceUtils.getDateTimeFromMilliSeconds(time));
                    stmt.bindLong(3, status);
                    stmt.execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            } finally {
                stmt.close();
            }
            Logger.debug("Wallpaper Value saved.");
        } catch (Exception e) {
            success = false;
            Logger.error("Exception in insertWallPaperStatus :" + e.getMessage());
        }
        return success;
    }

    // Brightness related methods

    /**
     * This method updates brightness value in the table corresponds
     * to given time.
     *
     * @param time endTime
     * @param value brightness
     * @return update status
     */
    public boolean updateBrightnessValue(final long time, final int value) {
        // Same rules as updateWallPaperStatus: exact ActualTime match, and true even when no row
        // changed.
        boolean success = true;
        try {
            ContentValues c = new ContentValues();
            c.put("BrightnessValue", value);
            database.beginTransaction();
            try {
                database.update("TableDisplayBrightness", c, "ActualTime = ?",
                        new String[]{String.valueOf(time)});
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            Logger.debug("Brightness Value updated.");
        } catch (Exception e) {
            success = false;
            Logger.error("Exception in updateBrightnessValue :" + e.getMessage());
        }
        return success;
    }

    /**
     * This method inserts brightness record into table.
     *
     * @param time actualtime
     * @param value brightness value
     * @return insert status
     */
    public boolean insertBrightnessValue(final long time, final int value) {
        // Inserts unconditionally; FormattedTime is derived from the same time as ActualTime.
        boolean success = true;
        try {
            String insertSQL = "Insert into TableDisplayBrightness (ActualTime,FormattedTime,BrightnessValue) values(?,?,?)";
            SQLiteStatement stmt = database.compileStatement(insertSQL);
            try {
                database.beginTransaction();
                try {
                    stmt.bindLong(1, time);
                    stmt.bindString(2, DeviceUtils.getDateTimeFromMilliSeconds(time));
                    stmt.bindLong(3, value);
                    stmt.execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            } finally {
                stmt.close();
            }
            Logger.debug("Brightness Value saved.");
        } catch (Exception e) {
            success = false;
            Logger.error("Exception in insertBrightnessValue :" + e.getMessage());
        }
        return success;
    }

    // Timeout related method

    /**
     * This method updates timeout value in the table corresponds
     * to given time.
     *
     * @param time endTime
     * @param value timeout value
     * @return update status
     */
    public boolean updateTimeoutValue(final long time, final int value) {
        // Same rules as updateWallPaperStatus: exact ActualTime match, and true even when no row
        // changed.
        boolean success = true;
        try {
            ContentValues c = new ContentValues();
            c.put("TimeoutValue", value);
            database.beginTransaction();
            try {
                database.update("TableDisplayTimeout", c, "ActualTime = ?",
                        new String[]{String.valueOf(time)});
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            Logger.debug("Timeout Value updated.");
        } catch (Exception e) {
            success = false;
            Logger.error("Exception in updateTimeoutValue :" + e.getMessage());
        }
        return success;
    }

    /**
     * This method inserts timeout record into table.
     *
     * @param time actualtime
     * @param value timeout value
     * @return insert status
     */
    public boolean insertTimeoutValue(final long time, final int value) {
        // Inserts unconditionally; FormattedTime is derived from the same time as ActualTime.
        boolean success = true;
        try {
            String insertSQL = "Insert into TableDisplayTimeout (ActualTime,FormattedTime,TimeoutValue) values(?,?,?)";
            SQLiteStatement stmt = database.compileStatement(insertSQL);
            try {
                database.beginTransaction();
                try {
                    stmt.bindLong(1, time);
                    stmt.bindString(2, DeviceUtils.getDateTimeFromMilliSeconds(time));
                    stmt.bindLong(3, value);
                    stmt.execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            } finally {
                stmt.close();
            }
            Logger.debug("Timeout Value saved.");
        } catch (Exception e) {
            success = false;
            Logger.error("Exception in insertTimeoutValue :" + e.getMessage());
        }
        return success;
    }


    // Read operations

    /**
     * This method read timeout values from the table
     * based on given time.
     *
     * @param startTime start time
     * @param endTime end time
     * @return timeout trend
     */
    public ArrayList<TimedValue> getTimeOutSettings(final long startTime, final long endTime) {
        // Gives at most one value per day, only for days with a row whose ActualTime equals that
        // day's start, so values must be stored under the day start to be found and days without a
        // row leave gaps. Example: for day starts D1 and D3 the range ends at D3 + 86,399,999 ms,
        // where 86,400,000 is 24 × 60 × 60 × 1000.
        Cursor cursor = null;
        ArrayList<TimedValue> timeoutValues = new ArrayList<>();
        // end of the last day: its start plus one day in milliseconds, minus one
        ArrayList<Long> daysList = AnalyticsUtils.getDaysRange(AnalyticsUtils.getDayStartTime(startTime),
                AnalyticsUtils.getDayStartTime(endTime) + 86400000L - 1L);
        try {
            for (int i = 0; i < daysList.size(); i++) {
                // Normalised again because the lookup below is an exact match on ActualTime.
                long day = AnalyticsUtils.getDayStartTime(daysList.get(i));
                // Closes the previous day's cursor before the variable is reused, so at most one
                // cursor is open at a time.
                if (cursor != null) {
                    cursor.close();
                }
                cursor = database.rawQuery(
                        "Select TimeoutValue from TableDisplayTimeout WHERE ActualTime = ?", new String[]{day + ""});
                if (cursor != null) {
                    // Only the first row is read; an empty result adds nothing for that day.
                    if (cursor.moveToFirst()) {
                        timeoutValues.add(new TimedValue(day, cursor.getInt(0)));
                    }
                }
            }
        } catch (Exception e) {
            // Days read before the failure stay in the list, so the caller gets a partial result
            // rather than none.
            Logger.error("Exception in getTimeOutSettings" + e.getMessage());
        } finally {
            // Closes the last cursor, including when the loop stopped on an exception.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    Logger.error("Exception in getTimeOutSettings" + e.getMessage());
                }
            }
        }
        return timeoutValues;
    }

    /**
     * This method read brightness values from the table
     * based on given time.
     *
     * @param startTime start time
     * @param endTime end time
     * @return brighness trend
     */
    public ArrayList<TimedLevel> getBrightnessSettings(final long startTime, final long endTime) {
        // Same day-by-day lookup as getTimeOutSettings, on the brightness table.
        Cursor cursor = null;
        ArrayList<TimedLevel> brightnessValues = new ArrayList<>();
        // end of the last day: its start plus one day in milliseconds, minus one
        ArrayList<Long> daysList = AnalyticsUtils.getDaysRange(AnalyticsUtils.getDayStartTime(startTime),
                AnalyticsUtils.getDayStartTime(endTime) + 86400000L - 1L);
        try {
            for (int i = 0; i < daysList.size(); i++) {
                long day = AnalyticsUtils.getDayStartTime(daysList.get(i));
                if (cursor != null) {
                    cursor.close();
                }
                cursor = database.rawQuery(
                        "Select BrightnessValue from TableDisplayBrightness WHERE ActualTime = ?", new String[]{day + ""});
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        brightnessValues.add(new TimedLevel(day, cursor.getInt(0)));
                    }
                }
            }
        } catch (Exception e) {

            // Days read before the failure stay in the returned list.
            Logger.error("Exception in getBrightnessSettings" + e.getMessage());
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    Logger.error("Exception in getBrightnessSettings" + e.getMessage());
                }
            }
        }
        return brightnessValues;
    }

    /**
     * This method read wallpaper status values from database
     * based on given time.
     *
     * @param startTime start time
     * @param endTime end time
     * @return liveWallPaper trend
     */
    public ArrayList<TimedStatus> getLiveWallPaperSettings(final long startTime, final long endTime) {
        // Same day-by-day lookup as getTimeOutSettings, on the wallpaper table.
        Cursor cursor = null;
        ArrayList<TimedStatus> wallPaperValues = new ArrayList<>();
        // end of the last day: its start plus one day in milliseconds, minus one
        ArrayList<Long> daysList = AnalyticsUtils.getDaysRange(AnalyticsUtils.getDayStartTime(startTime),
                AnalyticsUtils.getDayStartTime(endTime) + 86400000L - 1L);
        try {
            for (int i = 0; i < daysList.size(); i++) {
                long day = AnalyticsUtils.getDayStartTime(daysList.get(i));
                if (cursor != null) {
                    cursor.close();
                }
                cursor = database.rawQuery(
                        "Select WallpaperStatus from TableDisplayWallPaper WHERE ActualTime = ?", new String[]{day + ""});
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        wallPaperValues.add(new TimedStatus(day, cursor.getInt(0)));
                    }
                }
            }
        } catch (Exception e) {

            // Days read before the failure stay in the returned list.
            Logger.error("Exception in getLiveWallPaperSettings" + e.getMessage());
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    Logger.error("Exception in getLiveWallPaperSettings" + e.getMessage());
                }
            }
        }
        return wallPaperValues;
    }


    // delete operations

    /**
     * This method deletes brightness records
     * whose actual time is at or before the given time.
     *
     * @param dateTime time
     * @return number of records deleted
     */
    public int deleteBrightnessRecordsOlderThan(final long dateTime) {
        // Runs outside a transaction. The bound is inclusive, so a row at exactly dateTime is
        // removed too.
        try {
            return database.delete("TableDisplayBrightness", "ActualTime <= " + (dateTime), null);
        } catch (Exception e) {
            Logger.error("Exception in deleteBrightnessRecordsOlderThan " + e.getMessage());
            // A failure also returns 0, so callers can't tell it apart from nothing to delete.
            return 0;
        }
    }

    /**
     * This method deletes timeout records
     * whose actual time is at or before the given time.
     *
     * @param dateTime time
     * @return number of records deleted
     */
    public int deleteTimeoutRecordsOlderThan(final long dateTime) {
        // Same inclusive bound as deleteBrightnessRecordsOlderThan.
        try {
            return database.delete("TableDisplayTimeout", "ActualTime <= " + (dateTime), null);
        } catch (Exception e) {
            Logger.error("Exception in deleteTimeoutRecordsOlderThan " + e.getMessage());
            // A failure also returns 0, the same as nothing deleted.
            return 0;
        }
    }

    /**
     * This method deletes wallpaper records
     * whose actual time is at or before the given time.
     *
     * @param dateTime time
     * @return number of records deleted
     */
    public int deleteWallpaperRecordsOlderThan(final long dateTime) {
        // Same inclusive bound as deleteBrightnessRecordsOlderThan.
        try {
            return database.delete("TableDisplayWallPaper", "ActualTime <= " + (dateTime), null);
        } catch (Exception e) {
            Logger.error("Exception in deleteWallpaperRecordsOlderThan " + e.getMessage());
            // A failure also returns 0, the same as nothing deleted.
            return 0;
        }
    }
}

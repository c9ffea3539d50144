/*
 * Stores analytics records in one SQLite table, ApplicationLog, which has five text columns and no
 * key, and lets callers add, read and delete them. Saves are queued on one background thread,
 * while reads and deletes run on the caller's thread. Every operation takes dbMutex, opens the
 * database, works inside a transaction and closes the database again in finally. Failures go only
 * to AnalyticsLog.d and are swallowed, so callers never see an exception. LogEntry carries one row
 * back to callers and compares entries by app name alone.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AnalyticsDatabase extends SQLiteOpenHelper {
    /**
     * Cached instance, built by the first getInstance call that has a non-null context and null
     * until then.
     */
    static AnalyticsDatabase instance;
    /**
     * Held around every open-use-close sequence, so one operation cannot close the database while
     * another still uses it.
     */
    private final Object dbMutex = new Object();
    /**
     * One worker thread, so queued saves run one at a time in submission order. Deletes are not
     * queued, so a delete called after saveRecord may run before that save lands.
     */
    private final ExecutorService writeExecutor = Executors.newSingleThreadExecutor();
    private Context mContext;

    AnalyticsDatabase(Context context) {
        // Database file da.db at schema version 2; raising the version runs onUpgrade, which
        // discards every stored row.
        super(context, "da.db", null, 2);
        this.mContext = context;
    }

    /**
     * Builds the instance from the application context on first use, so the cached helper holds no
     * shorter-lived context; with a null context before first use it returns null.
     */
    public static AnalyticsDatabase getInstance(Context context) {
        if (instance == null && context != null)
            instance = new AnalyticsDatabase(context.getApplicationContext());
        return instance;
    }

    public void reset() {
    }

    public void onCreate(SQLiteDatabase db) {
        // The table has no primary key or unique constraint, so duplicate rows are allowed.
        String sql = "CREATE TABLE ApplicationLog (SessionId TEXT, key TEXT, appName TEXT, recType TEXT, value TEXT);";
        db.execSQL(sql);
        AnalyticsLog.i("Database", "Analytics: Create table with name: " + sql);
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No migration: the table is dropped with its rows and recreated empty by onCreate.
        db.execSQL("DROP TABLE IF EXISTS ApplicationLog");
        AnalyticsLog.i("Database", "Analytics: Upgrade table with name: " + "CREATE TABLE ApplicationLog (SessionId TEXT, key TEXT, appName TEXT, recType TEXT, value TEXT);");
        onCreate(db);
    }

    /**
     * Stores one record on a shared single-thread executor. It returns before the write happens and
     * reports no failure. For recType "hr" (any case), a row is added only if none exists yet for
     * that session and type. Other types are always added.
     */
    void saveRecord(final String recordType, final String value, final String sessionId, final String appName) {

        // The device check runs on the calling thread before anything is queued; a rejected record
        // is dropped.
        if (!DeviceInfo17.isCarrierDevice(mContext)) {
            AnalyticsLog.d("Database", "Non Verizon Device ----- Unable to save data in database.");
            return;
        }

        writeExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SQLiteDatabase db = null;
                synchronized (dbMutex) {
                    try {
                        db = getWritableDatabase();
                        db.beginTransaction();
                        Cursor c = null;
                        // Only hr records are checked for an existing row; for other types c stays
                        // null, which the next test treats like an empty result.
                        if (recordType.equalsIgnoreCase("hr")) {
                            c = db.rawQuery("SELECT * FROM ApplicationLog WHERE SessionId=? AND recType=?", new String[]{sessionId, recordType});
                        }

                        if (c == null || c.getCount() == 0) {
                            ContentValues values = new ContentValues();
                            values.put("SessionId", sessionId);
                            values.put("value", value);
                            values.put("recType", recordType);
                            // DataEncryptor.certSource is read when the task runs, not when
                            // saveRecord was called.
                            values.put("key", DataEncryptor.certSource);
                            values.put("appName", appName);
                            // With no unique columns there is nothing to conflict with, so
                            // CONFLICT_REPLACE still inserts a new row; the returned id is -1 if
                            // the insert fails.
                            long row_id = db.insertWithOnConflict("ApplicationLog", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                            // Marked successful only in the insert branch; when an hr row already
                            // exists, finally ends the transaction without a commit, and nothing
                            // was written anyway.
                            db.setTransactionSuccessful();
                            AnalyticsLog.d("Database", "LogRecord:  Type : " + row_id);
                        }
                        if (c != null) {
                            c.close();
                        }
                    } catch (Exception e) {
                        AnalyticsLog.d("Database", "LogRecord:  Type : " + e);
                    } finally {

                        // Closing after every write makes each task reopen the database; the
                        // inTransaction check ends a transaction that an exception left open,
                        // rolling it back if setTransactionSuccessful was not reached.
                        if (db != null) {
                            if (db.inTransaction()) {
                                db.endTransaction();
                            }
                            if (db.isOpen()) {
                                db.close();
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * Deletes every row whose value equals the value of any given entry, across all sessions,
     * types and apps. Example: values a and o'b build DELETE FROM ApplicationLog WHERE value IN
     * ('a' , 'o''b');. A null value contributes the text null, which matches only rows that store
     * that word, not SQL NULL.
     */
    public void deleteRecords(final ArrayList<LogEntry> entries) {
        synchronized (dbMutex) {
            SQLiteDatabase db = null;
            try {
                db = getWritableDatabase();
                db.beginTransaction();
                String query = String.format("DELETE FROM %s WHERE %s IN (%s);", "ApplicationLog",
                        "value", "'" + TextUtils.join("' , '", Collections2.transform(entries, new Function<LogEntry, String>() {
                            @Override
                            public String apply(LogEntry input) {
                                // Single quotes are doubled so each value stays inside its SQL literal.
                                return String.valueOf(input.getValue()).replace("'", "''");
                            }
                        })) + "'");

                // The halves are only logged; a 40-character query gives two 20-character halves,
                // and execSQL still runs the whole query.
                String query1 = query.substring(0, query.length() / 2);
                String query2 = query.substring(query.length() / 2);
                AnalyticsLog.d("Database", "\n\nquery1 : " + query1);
                AnalyticsLog.d("Database", "query2 : " + query2 + "\n\n");
                db.execSQL(query);
                db.setTransactionSuccessful();
            } catch (Exception e) {
                AnalyticsLog.d("Database", "\n\n\n\n Exe in get all records method \n\n\n " + e.getMessage());
            } finally {
                if (db != null) {
                    if (db.inTransaction()) {
                        db.endTransaction();
                    }
                    if (db.isOpen()) {
                        db.close();
                    }
                }
            }
        }
    }

    /**
     * Keeps only rows whose recType is exactly lowercase hr, because SQLite compares TEXT
     * case-sensitively here, so an HR row is deleted; rows with a NULL recType survive because
     * NULL != 'hr' is not true.
     */
    public void deleteSessionExceptHr(String sessionId) {
        synchronized (dbMutex) {
            SQLiteDatabase db = null;
            try {
                db = getWritableDatabase();
                db.beginTransaction();
                db.delete("ApplicationLog", "SessionId = ? and recType != ?", new String[]{sessionId, "hr"});
                db.setTransactionSuccessful();
            } catch (Exception e) {
                AnalyticsLog.d("Database", "\n\n\n\n Exe in get all records method \n\n\n " + e.getMessage());
            } finally {
                if (db != null) {
                    if (db.inTransaction()) {
                        db.endTransaction();
                    }
                    if (db.isOpen()) {
                        db.close();
                    }
                }
            }
        }
    }

    /**
     * Removes every row of the session, hr rows included.
     */
    public void deleteSession(String sessionId) {
        synchronized (dbMutex) {
            SQLiteDatabase db = null;
            try {
                db = getWritableDatabase();
                db.beginTransaction();
                db.delete("ApplicationLog", "SessionId = ?", new String[]{sessionId});
                db.setTransactionSuccessful();
            } catch (Exception e) {
                AnalyticsLog.d("Database", "\n\n\n\n Exe in get all records method \n\n\n " + e.getMessage());
            } finally {
                if (db != null) {
                    if (db.inTransaction()) {
                        db.endTransaction();
                    }
                    if (db.isOpen()) {
                        db.close();
                    }
                }
            }
        }
    }


    /**
     * Returns one LogEntry per row, with no ORDER BY. The result is null if opening the database
     * fails before the list exists, and a partly filled list if reading fails midway.
     */
    public ArrayList<LogEntry> getAllRecords() {
        synchronized (dbMutex) {
            SQLiteDatabase db = null;
            ArrayList<LogEntry> log = null;
            try {
                db = getReadableDatabase();
                db.beginTransaction();
                log = new ArrayList<>();
                Cursor c = db.rawQuery("SELECT * FROM ApplicationLog", null);
                db.setTransactionSuccessful();

                if (c != null && c.moveToFirst()) {
                    do {
                        LogEntry entry = new LogEntry();
                        entry.sessionId = c.getString(c.getColumnIndex("SessionId"));
                        entry.appName = c.getString(c.getColumnIndex("appName"));
                        entry.value = c.getString(c.getColumnIndex("value"));
                        entry.key = c.getString(c.getColumnIndex("key"));
                        entry.recType = c.getString(c.getColumnIndex("recType"));
                        log.add(entry);
                    } while (c.moveToNext());
                }
                if (c != null) {
                    c.close();
                }
            } catch (Exception e) {
                AnalyticsLog.d("Database", "\n\n\n\n Exe in get all records method \n\n\n " + e.getMessage());
            } finally {
                if (db != null) {
                    if (db.inTransaction()) {
                        db.endTransaction();
                    }
                    if (db.isOpen()) {
                        db.close();
                    }
                }
                // Returning here also discards any other Throwable raised above.
                return log;
            }
        }
    }

    /**
     * LogEntry is an inner class, so outside code needs an AnalyticsDatabase instance to create
     * one; this method supplies it.
     */
    public LogEntry createEntry() {
        return new LogEntry();
    }

    public class LogEntry {
        public String sessionId;
        public String appName;
        public String value;
        public String key;
        public String recType;

        public String getAppName() {
            return appName;
        }

        /**
         * Entries are equal when their app names match ignoring case, whatever their session, type
         * or value; two null names are equal too. Against any other type it falls back to
         * identity.
         */
        @Override
        public boolean equals(Object o) {
            if (o instanceof LogEntry) {
                String other = ((LogEntry) o).getAppName();
                return other == null ? appName == null : other.equalsIgnoreCase(appName);
            }
            return super.equals(o);
        }

        /**
         * Upper- then lower-cases each character so that names equal ignoring case hash alike.
         * Example: Ab gives 31 * (31 * 1 + 97) + 98 = 4066, as does aB; a null name gives 1.
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            if (appName != null) {
                for (int i = 0; i < appName.length(); i++) {
                    result = prime * result + Character.toLowerCase(Character.toUpperCase(appName.charAt(i)));
                }
            }
            return result;
        }

        public String getSessionId() {
            return sessionId;
        }

        /**
         * Trims and ignores case, so " HR " counts; a null recType gives false.
         */
        public boolean isHrRecord() {
            return !(recType == null) && recType.trim().equalsIgnoreCase("hr");
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public String getRecType() {
            return recType;
        }
    }
}

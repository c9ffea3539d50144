package com.cybemex.geofencing.smart.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cybemex.geofencing.smart.model.devicecompare.Devicecompare;
import com.cybemex.geofencing.smart.model.devicecompare.SelectedDeviceIds;

import java.util.ArrayList;
import java.util.List;

/**
 * The in-store visit log that the exit report sends: rows of (type, event, value). Types are
 * "Counter" and "WearCounter" (event = what was used, value = how often), "Notification" and
 * "WearNotification" (event = notification type, value = the flag given), "Search" (event = search
 * kind, value = the entries joined with ';') and "AP" (event = access point, value = "level,ts").
 * The report reads the rows by type and clears the log afterwards.
 */
public class GeofenceDB extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "smart_geofence.db";
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE = "records";
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_TYPE = "type";
    private static final String COLUMN_EVENT = "event";
    private static final String COLUMN_VALUE = "value";

    private static final String TYPE_COUNTER = "Counter";
    private static final String TYPE_WEAR_COUNTER = "WearCounter";
    private static final String TYPE_NOTIFICATION = "Notification";
    private static final String TYPE_WEAR_NOTIFICATION = "WearNotification";
    private static final String TYPE_SEARCH = "Search";

    private static GeofenceDB instance;

    private GeofenceDB(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /** The one log of the app. */
    public static synchronized GeofenceDB getInstance(Context context) {
        if (instance == null) {
            instance = new GeofenceDB(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_TYPE + " TEXT, " + COLUMN_EVENT + " TEXT, " + COLUMN_VALUE + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /** Adds one row. */
    public synchronized void insertRecord(String type, String event, String value) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_TYPE, type);
        values.put(COLUMN_EVENT, event);
        values.put(COLUMN_VALUE, value);
        getWritableDatabase().insert(TABLE, null, values);
    }

    /** Counts one use of the feature named by event. */
    public void insertCounterRecord(String event) {
        incrementCounter(TYPE_COUNTER, event);
    }

    /** Counts one use, on the paired wearable, of the feature named by event. */
    public void insertWearCounterRecord(String event) {
        incrementCounter(TYPE_WEAR_COUNTER, event);
    }

    /** Records a notification of this type with its flag. */
    public void insertNotificationRecord(String event, boolean flag) {
        replaceValue(TYPE_NOTIFICATION, event, String.valueOf(flag));
    }

    /** Records a notification sent to the wearable with its flag. */
    public void insertWearNotificationRecord(String event, boolean flag) {
        replaceValue(TYPE_WEAR_NOTIFICATION, event, String.valueOf(flag));
    }

    /** Adds a search entry; entries of the same kind are joined with ';'. */
    public synchronized void insertSearchRecord(String event, String value) {
        String current = readValue(TYPE_SEARCH, event);
        replaceValue(TYPE_SEARCH, event, current == null ? value : current + ";" + value);
    }

    /** The rows of a type, with the columns event and value; the caller closes the cursor. */
    public synchronized Cursor getRecordByType(String type) {
        return getReadableDatabase().query(TABLE, new String[]{COLUMN_EVENT, COLUMN_VALUE},
                COLUMN_TYPE + " = ?", new String[]{type}, null, null, COLUMN_ID);
    }

    /**
     * The product ids of the devices picked for comparison (the selection the device wall tabs
     * share), free slots left out.
     */
    public List<String> getComapredDeviceIds() {
        List<String> ids = new ArrayList<String>();
        for (Devicecompare device : SelectedDeviceIds.getInstance().getDeviceIds()) {
            if (device != null) {
                ids.add(device.getProductid());
            }
        }
        return ids;
    }

    /** Clears the log. */
    public synchronized void deleteAllRecord() {
        getWritableDatabase().delete(TABLE, null, null);
    }

    private synchronized void incrementCounter(String type, String event) {
        String current = readValue(type, event);
        int count = 0;
        if (current != null) {
            try {
                count = Integer.parseInt(current);
            } catch (NumberFormatException e) {
                count = 0;
            }
        }
        replaceValue(type, event, String.valueOf(count + 1));
    }

    private synchronized String readValue(String type, String event) {
        if (event == null) {
            return null;
        }
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{COLUMN_VALUE},
                COLUMN_TYPE + " = ? AND " + COLUMN_EVENT + " = ?", new String[]{type, event},
                null, null, null);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    private synchronized void replaceValue(String type, String event, String value) {
        if (event == null) {
            // A row without an event cannot be matched later, so it is only added.
            insertRecord(type, null, value);
            return;
        }
        ContentValues values = new ContentValues();
        values.put(COLUMN_VALUE, value);
        int updated = getWritableDatabase().update(TABLE, values,
                COLUMN_TYPE + " = ? AND " + COLUMN_EVENT + " = ?", new String[]{type, event});
        if (updated == 0) {
            insertRecord(type, event, value);
        }
    }
}

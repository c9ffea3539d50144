/*
 * SQLite helper for one history table whose rows hold a result JSON string and a local creation
 * timestamp. insertHistory stamps each new row, getAllHistoryDetails reads every row back as a
 * HistoryEntry2 and parses each JSON's total into that entry's test-case count, and the update and
 * delete methods address rows by id. closeDB does nothing, so the database opened by
 * getReadableDatabase or getWritableDatabase stays cached in the helper across calls.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Database helper class
 * handles all operation related to database and history table
 */
public class HistoryDatabase extends SQLiteOpenHelper {


    //table create statement
    private static final String CREATE_TABLE_HISTORY  ="CREATE TABLE history(id INTEGER PRIMARY KEY,resultjson TEXT,created_at DATETIME)";


    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION =1;

    // Database Name
    private static final String DATABASE_NAME = "SelfDiag";

    /**
     * Version 1 with no cursor factory; raising DATABASE_VERSION makes onUpgrade run, which
     * discards all stored history.
     */
    public HistoryDatabase(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is INTEGER PRIMARY KEY, so SQLite fills it from the rowid when insertHistory leaves
        // it out.
        db.execSQL(CREATE_TABLE_HISTORY);
    }


    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        db.execSQL("DROP TABLE IF EXISTS history");
        // Create tables again
        onCreate(db);
    }


    /**
     * The query has no ORDER BY, so list order is whatever SQLite returns; HistoryManager treats
     * index 0 as the first entry and the last index as the last entry.
     */
    public List<HistoryEntry2> getAllHistoryDetails() {
        List<HistoryEntry2> historyList = new ArrayList<HistoryEntry2>();
        String selectQuery = "SELECT  * FROM history";

        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            // moveToFirst is false on an empty table, so the loop is skipped and an empty list is
            // returned.
            do {
                HistoryEntry2 entry = new HistoryEntry2();

                entry.setId(cursor.getInt(cursor.getColumnIndex("id")));
                entry.setResultjson(cursor.getString(cursor.getColumnIndex("resultjson")));
                entry.setCreated_at(cursor.getString(cursor.getColumnIndex("created_at")));
                // Each row's count comes from its own JSON; a row with unreadable JSON or no total
                // key gets an empty string.
                entry.setNumberOfTestcaseExecuted(getTotalTestcaseCount( cursor.getString(cursor.getColumnIndex("resultjson")) ) );
                historyList.add(entry);
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        closeDB();
        return historyList;
    }

    //return total test case from resultjson
    public String getTotalTestcaseCount(String resultJson) {
        // Any JSONException, from bad text or a missing key, leaves this empty string; getString
        // also turns a numeric total into text, so {"total":4} yields "4".
        String totalTestCases = "";
        try {
            JSONObject json = new JSONObject(resultJson);

            totalTestCases = json.getString("total");

        } catch (JSONException e) {
        }

        return totalTestCases;
    }

    //return total entry in the table
    public int getTotalHistoryCount() {
        String countQuery = "SELECT  * FROM history";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        closeDB();

        return count;
    }

    //update history entry
    public int updateHistory(HistoryEntry2 entry)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Only resultjson is written; created_at keeps its insert-time value, and the returned
        // count is 0 when no row has that id.
        values.put("resultjson", entry.getResultjson());

        // updating row
        return         db.update("history", values, "id" + " = ?",
                new String[] { String.valueOf(entry.getId()) });



    }

    //delete specific entry
    public void deleteThisId(long id) {
        // Deleting an id that is not present removes nothing and raises no error.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("history", "id" + " = ?",
                new String[]{String.valueOf(id)});
    }


    /**
     * get datetime
     */
    private String getDateTime() {
        // A new formatter on each call gives local-time text in the year-month-day, 24-hour
        // pattern that created_at stores.
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = new Date();
        return dateFormat.format(date);
    }

    /*
     * add entry and return id
     */
    public long insertHistory(String resultJson ) {

        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("resultjson", resultJson);
        values.put("created_at", getDateTime());

        // insert row
        long id = sqLiteDatabase.insert("history", null, values);
        // insert returns -1 on failure, and that value is what gets logged and returned.
        DiagLog.logSelfDebug("insertHistory " + id);

        return id;
    }

    // no-op: the database is left open
    public void closeDB()
    {
    }


}

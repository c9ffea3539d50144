/*
 * Owns the SQLite database MVDActive, which has one history table; each row holds a result JSON
 * string and a creation-time text. DatabaseHandler calls into it: insertHistory stamps each new
 * row with the current local time, and getAllHistoryDetails reads every row back, deriving the
 * executed-test total from each JSON. closeDB shuts the connection after an operation.
 */
package com.pelvatix.mips.mvdactive.historydb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pelvatix.mips.mvdactive.utility.VZWLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class DatabaseHelper extends SQLiteOpenHelper {

    // Logcat tag
    private static final String LOG = "SEETEST";

    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "MVDActive";

    // Table Names
    private static final String TABLE_HISTORY = "history";

    // Common column names
    private static final String KEY_CREATED_AT = "created_at";
    
    // History table - column names
    private static final String KEY_RESULT_JSON = "resultjson";
    
    // Common column names
    private static final String KEY_ID = "id";


    // Table Create Statements
    // History table create statement
    private static final String CREATE_TABLE_TODO = "CREATE TABLE "
            + TABLE_HISTORY + "(" + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_RESULT_JSON + " TEXT,"
            + KEY_CREATED_AT + " DATETIME" + ")";

    
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // creating required tables
        db.execSQL(CREATE_TABLE_TODO);
    }

    /**
     * Any version change discards all stored history, because the table is dropped and recreated
     * with nothing migrated.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // on upgrade drop older tables
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_HISTORY);

        // create new tables
        onCreate(db);
    }

    /*
     * get single history entry
     */
    public TableColumnDetails getTodo(long todo_id) {
        SQLiteDatabase db = this.getReadableDatabase();

        // The id is a long spliced into the SQL text, so only a number can appear in the query.
        String selectQuery = "SELECT  * FROM " + TABLE_HISTORY + " WHERE "
                + KEY_ID + " = " + todo_id;

        VZWLog.e(LOG, selectQuery);

        Cursor c = db.rawQuery(selectQuery, null);
        try {
        // With no matching row the cursor sits past the end, so the reads below throw; the finally
        // block still closes the cursor.
        if (c != null)
            c.moveToFirst();

        TableColumnDetails td = new TableColumnDetails();
        td.setId(c.getInt(c.getColumnIndex(KEY_ID)));
        td.setResultjson((c.getString(c.getColumnIndex(KEY_RESULT_JSON))));
        td.setCreated_at(c.getString(c.getColumnIndex(KEY_CREATED_AT)));

        return td;
        } finally {
            if (c != null)
                c.close();
        }
    }

    /**
     * getting all history entries
     * */
    public List<TableColumnDetails> getAllHistoryDetails() {
        List<TableColumnDetails> todos = new ArrayList<TableColumnDetails>();
        String selectQuery = "SELECT  * FROM " + TABLE_HISTORY;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

     // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {
            	TableColumnDetails td = new TableColumnDetails();
                td.setId(c.getInt((c.getColumnIndex(KEY_ID))));
                td.setResultjson((c.getString(c.getColumnIndex(KEY_RESULT_JSON))));
                td.setCreated_at(c.getString(c.getColumnIndex(KEY_CREATED_AT)));
                // The JSON column is read a second time here to derive the executed total, which
                // is not stored in any column.
                String result = c.getString(c.getColumnIndex(KEY_RESULT_JSON));
                String total = getTotalTestcaseCount(result);
                td.setNumberOfTestcaseExecuted(total);
                // adding to list
                todos.add(td);
            } while (c.moveToNext());
        }
        if (c != null)
        {
        	c.close();
        }
        
        return todos;
    }
    
    /**
     * Returns the "total" value as text, for example "12" from {"total":"12"}. It returns an empty
     * string when the JSON is malformed or has no total key.
     */
    public String getTotalTestcaseCount(String result)
    {
    	String total = "";
    	try {
			JSONObject obj = new JSONObject(result);
			total = obj.getString("total");
		} catch (JSONException e) {
		}
    	
    	
    	return total;
    	
    }
    /**
     * Counts rows by loading every row into a cursor and reading the cursor's size; an empty table
     * gives 0.
     */
    public int getTotalHistoryCount() {
    	int count = 0;
        String selectQuery = "SELECT  * FROM " + TABLE_HISTORY;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        count = c.getCount();
        c.close();
        return count;
    }

    /*
     * Updating a history entry
     */
    public int updateToDo(TableColumnDetails todo) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_RESULT_JSON, todo.getResultjson());
        // Only the resultjson column is rewritten, and created_at keeps its value. Returns the
        // number of rows changed, which is 0 when no row has that id.
        return db.update(TABLE_HISTORY, values, KEY_ID + " = ?",
                new String[] { String.valueOf(todo.getId()) });
    }

    /*
     * Deleting a history entry
     */
    public void deleteThisId(long tado_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deleting an id that matches no row changes nothing.
        db.delete(TABLE_HISTORY, KEY_ID + " = ?",
                new String[] { String.valueOf(tado_id) });
    }

    /*
     * Updating a history row with no values
     */
    public int updateNoteTag(long id, long tag_id) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        // updating row
        return db.update(TABLE_HISTORY, values, KEY_ID + " = ?",
                new String[] { String.valueOf(id) });
    }

    /*
     * Deleting a history entry
     */
    public void deleteToDoTag(long id) {
        // Has the same effect as deleteThisId.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_HISTORY, KEY_ID + " = ?",
                new String[] { String.valueOf(id) });
    }

    public void closeDB() {
        // getReadableDatabase returns the helper's cached connection, opening one if none is open,
        // and that connection is then closed. The next getReadableDatabase or getWritableDatabase
        // call opens a new one.
        SQLiteDatabase db = this.getReadableDatabase();
        if (db != null && db.isOpen())
            db.close();
    }

    /**
     * get datetime
     */
    private String getDateTime() {
        // Formats the current moment in the device's default time zone using the pattern shown: a
        // four-digit year, then month and day, then 24-hour time to the second.
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * The id is left out, so SQLite assigns it because an INTEGER PRIMARY KEY column is the row
     * id. Returns that new id, or -1 if the insert fails.
     */
    public long insertHistory(String resultJson)
    {
    	SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_RESULT_JSON,resultJson);
        values.put(KEY_CREATED_AT, getDateTime());
        return db.insert(TABLE_HISTORY, null, values);
    }
}

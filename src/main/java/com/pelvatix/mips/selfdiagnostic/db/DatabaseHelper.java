/*
 * SQLite helper for a single history table that stores result JSON strings with a creation
 * timestamp. Reads map rows into TableColumnDetails, and the full listing also pulls the "total"
 * field out of each JSON as the test-case count. getAllHistoryDetails and getTotalHistoryCount
 * close the database before returning, so each later call reopens it through getReadableDatabase
 * or getWritableDatabase. The schema is version 1, and any upgrade drops the table and all of its
 * rows.
 */
package com.pelvatix.mips.selfdiagnostic.db;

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

public class DatabaseHelper extends SQLiteOpenHelper {

	// Logcat tag
	private static final String LOG = "SEETEST";

	// Database Version
	private static final int DATABASE_VERSION = 1;

	// Database Name
	private static final String DATABASE_NAME = "SelfDiag";

	// Table Names
	private static final String TABLE_HISTORY = "history";

	// Common column names
	private static final String KEY_ID = "id";
	private static final String KEY_CREATED_AT = "created_at";
	private static final String KEY_RESULT_JSON = "resultjson";

	// History table create statement
	private static final String CREATE_TABLE_TODO = "CREATE TABLE "
			+ TABLE_HISTORY + "(" + KEY_ID + " INTEGER PRIMARY KEY,"
			+ KEY_RESULT_JSON + " TEXT," + KEY_CREATED_AT + " DATETIME"
			+ ")";

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// creating required tables
		db.execSQL(CREATE_TABLE_TODO);
		
	}

	/**
	 * Upgrading rebuilds the table empty, so stored history is not migrated.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// on upgrade drop older tables
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_HISTORY);
		

		// create new tables
		onCreate(db);
	}

	/**
	 * get single history row
	 */
	public TableColumnDetails getTodo(long todo_id) {
		SQLiteDatabase db = this.getReadableDatabase();

		// The numeric id is concatenated straight into the SQL, so the query matches at most one
		// row.
		String selectQuery = "SELECT  * FROM " + TABLE_HISTORY + " WHERE "
				+ KEY_ID + " = " + todo_id;

		Cursor c = db.rawQuery(selectQuery, null);

		if (c != null)
			c.moveToFirst();

		TableColumnDetails detail = new TableColumnDetails();
		detail.setId(c.getInt(c.getColumnIndex(KEY_ID)));
		detail.setResultjson(c.getString(c.getColumnIndex(KEY_RESULT_JSON)));
		detail.setCreated_at((c.getString(c.getColumnIndex(KEY_CREATED_AT))));
		c.close();
		return detail;
	}

	/**
	 * getting all history rows
	 * */
	public List<TableColumnDetails> getAllHistoryDetails() {
		List<TableColumnDetails> history = new ArrayList<TableColumnDetails>();
		String selectQuery = "SELECT  * FROM " + TABLE_HISTORY;

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (c.moveToFirst()) {
			do {
				TableColumnDetails td = new TableColumnDetails();
				td.setId(c.getInt((c.getColumnIndex(KEY_ID))));
				td.setResultjson((c.getString(c.getColumnIndex(KEY_RESULT_JSON))));
				td.setCreated_at(c.getString(c
						.getColumnIndex(KEY_CREATED_AT)));
				// The count is an empty string when the stored JSON does not parse or has no
				// "total" key.
				String count=getTotalTestcaseCount(c.getString(c.getColumnIndex(KEY_RESULT_JSON)));
				td.setNumberOfTestcaseExecuted(count);

				// adding to history table list
				history.add(td);
			} while (c.moveToNext());
		}
		if (c != null) {
			c.close();
		}
		// Closing here means the caller's later reads or writes start from a closed database and
		// reopen it.
		closeDB();
		return history;

	}
	
	public String getTotalTestcaseCount(String json)
	{
		String countOfTestcase="";
		try {
			JSONObject jsonObj=new JSONObject(json);
			// getString returns the value as text. JsonUtilityHandler writes "total" as a string,
			// for example "3".
			countOfTestcase=jsonObj.getString("total");
			
		} catch (JSONException e) {
		}
		return countOfTestcase;
	}
	/**
	 * getting total number of rows in history table
	 */

	public int getTotalHistoryCount() {
		// Counts rows by fetching every row and reading the cursor size rather than using
		// COUNT(*).
		String countQuery = "SELECT  * FROM " + TABLE_HISTORY;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);
		int count = cursor.getCount();
		cursor.close();
		closeDB();
		return count;

	}

	/**
	 * Updating the result json of a history row
	 */
	public int updateToDo(TableColumnDetails history) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		// Only the JSON column is changed, and created_at keeps its original value. The return
		// value is the number of rows affected, 0 when the id is not found.
		values.put(KEY_RESULT_JSON, history.getResultjson());

		// updating row
		return db.update(TABLE_HISTORY, values, KEY_ID + " = ?",
				new String[] { String.valueOf(history.getId()) });
	}

	/**
	 * Deleting a history row
	 */
	public void deleteThisId(long id) {
		SQLiteDatabase db = this.getWritableDatabase();
		// The id is passed as a bound argument, and an id with no matching row deletes nothing.
		db.delete(TABLE_HISTORY, KEY_ID + " = ?",
				new String[] { String.valueOf(id) });
	}

	/**
	 * Updating a history row with no values
	 */
	public int updateNoteTag(long id, long tag_id) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		
		// updating row
		return db.update(TABLE_HISTORY, values, KEY_ID + " = ?",
				new String[] { String.valueOf(id) });
	}


	/**
	 * Deleting a history row
	 */
	public void deleteToDoTag(long id) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(TABLE_HISTORY, KEY_ID + " = ?",
				new String[] { String.valueOf(id) });
	}

	// closing database

	public void closeDB() {
		// getReadableDatabase opens the database if it is not already open, and it is then closed.
		SQLiteDatabase db = this.getReadableDatabase();
		if (db != null && db.isOpen())
			db.close();
	}

	/**
	 * get datetime
	 * */
	private String getDateTime() {
		// Formats the current device time as year-month-day and 24-hour time in the default locale
		// and time zone, which sorts correctly as text.
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss", Locale.getDefault());
		Date date = new Date();
		return dateFormat.format(date);
	}

	// ------------------------ "HISTORY" table methods ----------------//

	/**
	 * Creating a history
	 */
	public long insertHistory(String Json) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_RESULT_JSON, Json);
		values.put(KEY_CREATED_AT, getDateTime());

		// insert row
		long todo_id = db.insert(TABLE_HISTORY, null, values);

		return todo_id;
	}

}

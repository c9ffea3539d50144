/*
 * Singleton front end to DatabaseHelper that keeps the history table at no more than five rows.
 * Every public method calls openDb first, which creates the helper once and reuses it. To insert,
 * it counts the rows, deletes the row that the unordered select returns first when the limit is
 * reached, and then adds the new JSON.
 */
package com.pelvatix.mips.selfdiagnostic.db;

import android.content.Context;

import java.util.List;

public class DatabaseHandler {
	private DatabaseHelper db;
	private int NO_OF_MAX_RECORDS = 5;
	/**
	 * Lazily created in getInstance without synchronization, so the one instance is meant for a
	 * single thread.
	 */
	private static DatabaseHandler handler = null;

	private DatabaseHandler() {

	}

	public static DatabaseHandler getInstance() {

		if (handler == null)
			handler = new DatabaseHandler();
		return handler;
	}

	public void insertResultJsonToDatabase(String resultJson, Context context) {
		openDb(context);
		int totalEntries = getTotalEnrtyCount(context);
		// A row is removed when the count has already reached five. At five rows, one is deleted
		// and one inserted, so the table stays at five.
		if (totalEntries >= NO_OF_MAX_RECORDS) {
			// getFirstEntry returns the id of the first row from a select that has no ORDER BY. It
			// returns -1 on an empty table or an error, and deleting id -1 matches no row.
			int idToDelete = getFirstEntry(context);
			db.deleteThisId(idToDelete);
		}
		db.insertHistory(resultJson);
		db.closeDB();
	}

	public List<TableColumnDetails> getAllTheEntryValues(Context context) {

		// Stays null if opening or reading throws, so callers must handle a null list.
		List<TableColumnDetails> value = null;
		try {
			openDb(context);
			value = db.getAllHistoryDetails();
			db.closeDB();
		} catch (Exception ex) {

		}
		return value;
	}

	public int getFirstEntry(Context context) {
		int idToDel = -1;
		try {
			openDb(context);
			List<TableColumnDetails> value = db.getAllHistoryDetails();
			for (int i = 0; i < value.size(); i++) {
				TableColumnDetails details = value.get(i);
				if (i == 0)
					idToDel = details.getId();
			}

		} catch (Exception ex) {

		}
		return idToDel;
	}

	public void DeleteFromDatabase(int id, Context context) {

		openDb(context);
		db.deleteThisId(id);
		db.closeDB();
	}

	public int getTotalEnrtyCount(Context context) {
		openDb(context);
		int insertedId = db.getTotalHistoryCount();
		db.closeDB();
		return insertedId;
	}

	public int updateHistoryCountFor(Context context, TableColumnDetails details) {
		openDb(context);
		int insertedId = db.updateToDo(details);
		db.closeDB();
		return insertedId;
	}

	/**
	 * The helper is built with the first context passed in, and later calls ignore their context.
	 */
	public void openDb(Context context) {
		if (db == null)
			db = new DatabaseHelper(context);

	}

}

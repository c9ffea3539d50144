/*
 * Records IMS registration state changes as timestamped rows of TABLEIMSREGISTRATION, and exports
 * or prunes them in the same way as the connectivity store. open() must run first to place the
 * AcDatabaseHelper database in the field; the insert, export and delete methods then each use it
 * independently, and closeDB() leaves closing to that helper. Inserts and deletes commit only when
 * they changed a row, and every failure is logged and turned into a false or null result.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONObject;

public class ImsRegistrationDb {

    /**
     * Null until open(); any method called earlier fails inside its try and returns false or null.
     */
    private SQLiteDatabase database;
    private Context context;

    public ImsRegistrationDb(Context context) {
        this.context = context;
    }

    public void open() {
        database = AcDatabaseHelper.openDatabase(context);
    }

    public void closeDB() {
        AcDatabaseHelper.closeDatabase();
    }

    public boolean insertImsRegistrationRecord(String imsState, long timestamp) {
        boolean ret = false;
        try {
            database.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("timestamp", timestamp);
            values.put("state", imsState);
            // A -1 result means SQLite rejected the row; the transaction then stays unmarked and
            // endTransaction discards it.
            long ins_ret = database.insert("TABLEIMSREGISTRATION", null, values);
            if (ins_ret != -1) {
                ret = true;
                database.setTransactionSuccessful();
            }
            Logger7.debug("RDD_AdvanceCalling", "IMSRegistration Record inserted successfully.");
        } catch (Throwable t) {
            Logger7.error("RDD_AdvanceCalling", "Exception in " + " insertIMSRegistrationRecord : " + t);
        } finally {
            try {
                if (database != null) {
                    // Closes the transaction on every path; it is skipped only when open() was
                    // never called.
                    database.endTransaction();
                }
            } catch (Throwable t) {
                Logger7.error("RDD_AdvanceCalling", "Exception in " + " insertIMSRegistrationRecord :finally " + t);
            }
        }
        return ret;
    }

    public JSONObject getImsRegistrationRecords() {
        Cursor cursor = null;
        JSONObject json = null;
        try {
            String table_name = "TABLEIMSREGISTRATION";
            String selectTable = "SELECT  * FROM " + table_name;
            cursor = database.rawQuery(selectTable, null);
            if (cursor != null) {
                // False for an empty table, which leads to the null return rather than to a JSON
                // object with no rows.
                if (cursor.moveToFirst()) {
                    Logger7.debug("RDD_AdvanceCalling", "IMSRegistrationRecord record count: " + cursor.getCount());
                    int i = 0;
                    json = new JSONObject();
                    json.put("TableName", table_name);
                    JSONArray columnnames = new JSONArray();
                    for (i = 0; i < cursor.getColumnCount(); i++) {
                        String cname = cursor.getColumnName(i);
                        columnnames.put(cname);
                    }
                    json.put("columnnames", columnnames);
                    Logger7.debug("RDD_AdvanceCalling", "Num of Settings records : " + cursor.getCount());
                    JSONObject rowsObject = new JSONObject();
                    int num_row = 0;
                    // Each pass adds one row under its 0-based index as a string key; the second
                    // row, for example, is stored under "1".
                    do {
                        JSONArray rowArray = new JSONArray();
                        for (i = 0; i < cursor.getColumnCount(); i++) {
                            // Type codes: 1 is integer, 3 is string, 2 is float. Float columns are
                            // read as Java double.
                            if (cursor.getType(i) == 1) {
                                rowArray.put(cursor.getLong(i));
                            } else if (cursor.getType(i) == 3) {
                                rowArray.put(cursor.getString(i));
                            } else if (cursor.getType(i) == 2) {
                                // Unlike the connectivity export, float cells keep their numeric
                                // value here; blob and null cells still become "".
                                rowArray.put(cursor.getDouble(i));
                            } else {
                                rowArray.put("");
                            }
                        }
                        rowsObject.put(String.valueOf(num_row), rowArray);
                        num_row = num_row + 1;
                    } while (cursor.moveToNext());
                    json.put("rows", rowsObject);
                    // The finally block still closes the cursor before this JSON reaches the
                    // caller.
                    return json;
                }
            }
        } catch (Throwable t) {
            Logger7.error("RDD_AdvanceCalling", "Exception in " + " getIMSRegistrationRecords : " + t);
        } finally {
            if (cursor != null)
                try {
                    cursor.close();
                } catch (Throwable t) {
                    Logger7.error("RDD_AdvanceCalling", "Exception in " + " getIMSRegistrationRecords : " + t);
                }
        }
        Logger7.debug("RDD_AdvanceCalling", "No IMSRegistrationRecords. return null");
        return null;
    }

    public boolean deleteRecordsOlderThan(long timestamp) {
        boolean result = false;
        try {
            database.beginTransaction();
            // Inclusive: a timestamp of 5000 removes rows stamped 5000 as well as all older ones.
            String whereClause = "timestamp <= " + String.valueOf(timestamp);
            int deletedRows = database.delete("TABLEIMSREGISTRATION", whereClause, null);
            Logger7.debug("RDD_AdvanceCalling", "Number of rows deleted: " + deletedRows);
            // Zero deletions leave the transaction unmarked and return false, the same result as
            // an error.
            if (deletedRows > 0) {
                database.setTransactionSuccessful();
                result = true;
            }
        } catch (Throwable t) {
            Logger7.error("RDD_AdvanceCalling", "Exception in " + " IMS deleteRecordsOlderThan : " + t);
        } finally {
            try {
                if (database != null) {
                    database.endTransaction();
                }
            } catch (Throwable t) {
                Logger7.error("RDD_AdvanceCalling", "Exception in " + " IMS deleteRecordsOlderThan :finally " + t);
            }
        }

        return result;
    }
}

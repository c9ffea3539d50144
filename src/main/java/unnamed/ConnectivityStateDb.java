/*
 * Stores connectivity-change snapshots as rows of TABLECONNECTIVITYSTATE, and reads them back as
 * JSON or prunes them by timestamp. open() must be called first: it fetches the SQLiteDatabase
 * from AcDatabaseHelper into the field that the other methods use, and closeDB() hands closing
 * back to that helper. Writes run inside a transaction that is marked successful only when the
 * insert or delete changed something, so endTransaction in the finally block either commits or
 * rolls back. Errors are caught and logged, and reach callers only as a false or null result.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConnectivityStateDb {

    /**
     * Null until open() runs; a method called before that throws at its first database call inside
     * the try, logs the error and returns false or null.
     */
    private SQLiteDatabase database;
    private Context context;

    public ConnectivityStateDb(Context context) {
        this.context = context;
    }

    public void open() {
        database = AcDatabaseHelper.openDatabase(context);
    }

    public void closeDB() {
        AcDatabaseHelper.closeDatabase();
    }

    public boolean insertConnectivityChangeRecord(long timestamp, String connectivityState, long boottime, int type, String typename, int subtype, String subtypename,
                                                  boolean roaming, int airplanemode, String simoperator, String networkoperator, String networklocation) {
        boolean ret = false;
        try {
            database.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("timestamp", timestamp);
            values.put("state", connectivityState);
            values.put("boottime", boottime);
            values.put("type", type);
            values.put("typename", typename);
            values.put("subtype", subtype);
            values.put("subtypename", subtypename);
            values.put("airplane", airplanemode);

            // Roaming is stored as the integer 1 or 0, not as a boolean.
            if (roaming) {
                values.put("roaming", 1);
            } else {
                values.put("roaming", 0);
            }
            values.put("simoperator", simoperator);
            values.put("networkoperator", networkoperator);
            values.put("networklocation", networklocation);
            // insert returns the new row id, or -1 on failure; only a real row id marks the
            // transaction successful, otherwise endTransaction rolls it back and false is
            // returned.
            long ins_ret = database.insert("TABLECONNECTIVITYSTATE", null, values);
            if (ins_ret != -1) {
                ret = true;
                database.setTransactionSuccessful();
            }
            Logger7.debug("RDD_AdvanceCalling", "ConnectivityChangeRecord inserted successfully.");
        } catch (Throwable t) {
            Logger7.error("RDD_AdvanceCalling", "Exception in " + " insertConnectivityChangeRecord : " + t);
        } finally {
            try {
                if (database != null) {
                    // Runs after an exception as well, so the transaction begun above is always
                    // closed; the null check covers open() never having been called, in which case
                    // beginTransaction has already failed.
                    database.endTransaction();
                }
            } catch (Throwable t) {
                Logger7.error("RDD_AdvanceCalling", "Exception in " + " insertConnectivityChangeRecord :finally " + t);
            }
        }
        return ret;
    }

    public JSONObject getConnectivityChangeRecords() {
        Cursor cursor = null;
        JSONObject json = null;
        try {
            String table_name = "TABLECONNECTIVITYSTATE";
            String selectTable = "SELECT  * FROM " + table_name;
            cursor = database.rawQuery(selectTable, null);
            if (cursor != null) {
                // An empty table makes moveToFirst return false, which skips all JSON building and
                // ends in the null return below.
                if (cursor.moveToFirst()) {
                    Logger7.debug("RDD_AdvanceCalling", "Connectivity State record count: " + cursor.getCount());
                    int i = 0;
                    json = new JSONObject();
                    json.put("TableName", table_name);
                    JSONArray columnnames = new JSONArray();
                    for (i = 0; i < cursor.getColumnCount(); i++) {
                        String cname = cursor.getColumnName(i);
                        columnnames.put(cname);
                    }
                    json.put("columnnames", columnnames);
                    // Rows are keyed by their 0-based position as strings; three rows give keys
                    // "0", "1" and "2", each mapping to an array of values in columnnames order.
                    JSONObject rowsObject = new JSONObject();
                    int num_row = 0;
                    do {
                        JSONArray rowArray = null;
                        rowArray = new JSONArray();
                        for (i = 0; i < cursor.getColumnCount(); i++) {
                            // Only integer (1) and string (3) cells keep their value; float, blob
                            // and null cells are all written as "".
                            if (cursor.getType(i) == 1) {
                                rowArray.put(cursor.getLong(i));
                            } else if (cursor.getType(i) == 3) {
                                rowArray.put(cursor.getString(i));
                            } else {
                                rowArray.put(""); // Any other column type.
                            }
                        }
                        rowsObject.put(String.valueOf(num_row), rowArray);
                        num_row = num_row + 1;
                    } while (cursor.moveToNext());
                    json.put("rows", rowsObject);
                    // Returning from inside the try still runs the finally block, so the cursor is
                    // closed before the caller receives the JSON.
                    return json;
                }
            }
        } catch (Throwable t) {
            Logger7.error("RDD_AdvanceCalling", "Exception in " + " getConnectivityChangeRecords : " + t);
        } finally {
            if (cursor != null)
                try {
                    cursor.close();
                } catch (Throwable t) {
                    Logger7.error("RDD_AdvanceCalling", "Exception in " + " getConnectivityChangeRecords : " + t);
                }
        }
        Logger7.debug("RDD_AdvanceCalling", "No getConnectivityChangeRecords. return null");
        return null;
    }

    public boolean deleteRecordsOlderThan(long timestamp) {
        boolean result = false;
        try {
            database.beginTransaction();
            // Inclusive bound: with timestamp 1000, a row stamped exactly 1000 is deleted along
            // with all earlier rows.
            String whereClause = "timestamp <= " + String.valueOf(timestamp);
            int deletedRows = database.delete("TABLECONNECTIVITYSTATE", whereClause, null);
            Logger7.debug("RDD_AdvanceCalling", "Number of rows deleted: " + deletedRows);
            // When nothing matched, the transaction is left unmarked and false is returned, so
            // false means either that no rows were old enough or that an error occurred.
            if (deletedRows > 0) {
                database.setTransactionSuccessful();
                result = true;
            }
        } catch (Throwable t) {
            Logger7.error("RDD_AdvanceCalling", "Exception in " + " ConnectivityChange deleteRecordsOlderThan : " + t);
        } finally {
            try {
                if (database != null) {
                    database.endTransaction();
                }
            } catch (Throwable t) {
                Logger7.error("RDD_AdvanceCalling", "Exception in " + " ConnectivityChange deleteRecordsOlderThan :finally " + t);
            }
        }

        return result;
    }
}

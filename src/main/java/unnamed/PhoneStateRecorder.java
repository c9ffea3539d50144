/*
 * Writes call and radio state events to a SQLite table and reads them back as JSON for export. The
 * database handle is set only by openDB, so that call has to come before any insert, read or
 * delete. Inserts and deletes each run in their own transaction, which is marked successful only
 * when a row was added or removed. The insert, read and delete methods log failures and report
 * them as false or null instead of throwing.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONObject;

public class PhoneStateRecorder
{
    private Context context = null;
    /**
     * Null until openDB runs.
     */
    private SQLiteDatabase database;

    public PhoneStateRecorder(Context context)
    {
        this.context = context;
    }

    /**
     * Takes its handle from the shared helper; closeDB closes through that helper rather than
     * through this field.
     */
    public void openDB()
    {
        database = AcDatabaseHelper.openDatabase(context);
    }

    public void closeDB()
    {
        AcDatabaseHelper.closeDatabase();
    }

    /**
     * Adds one row in its own transaction and returns true only when insert gives a valid row id.
     */
    public boolean insertPhoneStateRecord(String radioInRat, String callType, String reason, String state, long timeStamp, String callId, String callDirection, boolean isRoaming, String networkLocation )
    {
        boolean success = false;
        try
        {
            database.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("timestamp", timeStamp);
            values.put("state", state);
            values.put("radio", radioInRat);
            values.put("calltype", callType);
            values.put("reason", reason);
            values.put("callid", callId );
            values.put("direction", callDirection );
            // SQLite stores this boolean as 1 or 0.
            values.put("roaming", isRoaming );
            // A null location leaves the column out of the insert rather than writing an explicit
            // null.
            if ( networkLocation != null )
                values.put("networklocation", networkLocation );
            // insert reports failure as -1 instead of throwing, hence the check.
            long rowId = database.insert("TABLEPHONESTATE", null, values);
            if (rowId != -1)
            {
                success = true;
                // Without this mark, endTransaction rolls the insert back.
                database.setTransactionSuccessful();
            }
            Logger7.debug("RDD_AdvanceCalling", "PhoneStateRecord inserted successfully.");
        }
        catch (Throwable t)
        {
            Logger7.error("RDD_AdvanceCalling", "Exception in  insertPhoneStateRecord : " + t);
        }
        finally
        {
            try
            {
                // endTransaction runs whether or not the insert worked and commits only when the
                // transaction was marked successful.
                if (database != null)
                {
                    database.endTransaction();
                }
            }
            catch (Throwable t)
            {
                Logger7.error("RDD_AdvanceCalling", "Exception in  insertPhoneStateRecord :finally " + t);
            }
        }
        return success;
    }

    /**
     * Builds an object holding TableName, a columnnames array, and rows, where each row is a JSON
     * array keyed by its zero-based position as a string; the first two rows sit under "0" and
     * "1". Returns null for an empty table or on any failure.
     */
    public JSONObject getPhoneStateRecords()
    {
        Cursor cursor = null;
        try
        {
            String selectQuery = "SELECT  * FROM TABLEPHONESTATE";
            cursor = database.rawQuery(selectQuery, null);

            if (cursor != null && cursor.moveToFirst())
            {
                Logger7.debug("RDD_AdvanceCalling","Phone State record count: " + cursor.getCount());
                JSONObject tableobject = new JSONObject();
                tableobject.put("TableName", "TABLEPHONESTATE");
                JSONArray columnjsonarray = new JSONArray();
                int columncount = cursor.getColumnCount();
                int j = 0;
                while (j < columncount)
                {
                    columnjsonarray.put(cursor.getColumnName(j));
                    j++;
                }
                tableobject.put("columnnames", columnjsonarray);
                int i = 0;
                Logger7.debug("RDD_AdvanceCalling","Num of Phone state records : " + cursor.getCount());
                JSONObject rows = new JSONObject();
                do
                {
                    JSONArray values = new JSONArray();
                    for (int k = 0; k < cursor.getColumnCount(); k++)
                    {
                        // Integers become longs, text stays text and reals become doubles. Null or
                        // blob cells become an empty string, so each row array has one entry per
                        // column.
                        if (cursor.getType(k) == Cursor.FIELD_TYPE_INTEGER)
                        {
                            values.put(cursor.getLong(k));
                        }
                        else if (cursor.getType(k) == Cursor.FIELD_TYPE_STRING)
                        {
                            values.put(cursor.getString(k));
                        }
                        else if (cursor.getType(k) == Cursor.FIELD_TYPE_FLOAT)
                        {
                            values.put(cursor.getDouble(k));
                        }
                        else
                            values.put("");
                    }
                    rows.put(String.valueOf(i), values);
                    i++;
                }
                while (cursor.moveToNext());
                tableobject.put("rows", rows);
                return tableobject;
            }
            else
            {
                Logger7.debug("RDD_AdvanceCalling", "No getPhoneStateRecords. return null");
                return null;
            }
        }
        catch (Throwable t)
        {
            Logger7.error("RDD_AdvanceCalling", "Exception in  getPhoneStateRecords : " + t);
        }
        finally
        {
            try
            {
                // The cursor is closed on every path, including after the built object is handed
                // back by the return above.
                if (cursor != null)
                {
                    cursor.close();
                }
            }
            catch (Throwable t)
            {
                Logger7.error("RDD_AdvanceCalling", "Exception in  getPhoneStateRecords : " + t);
            }
        }
        Logger7.debug("RDD_AdvanceCalling", "No getPhoneStateRecords. return null");
        return null;
    }

    /**
     * Deletes rows with a timestamp at or below the limit, so 1000 removes rows at 999 and 1000
     * but keeps 1001. Returns true only when at least one row went.
     */
    public boolean deleteRecordsOlderThan(long time)
    {
        int rowsCount = 0;
        boolean isDeleted = false;
        try
        {
            database.beginTransaction();
            rowsCount = database.delete("TABLEPHONESTATE", "timestamp <= " + String.valueOf(time), null);
            Logger7.debug("RDD_AdvanceCalling","Number of rows deleted: " + rowsCount);
            // With nothing deleted, the transaction is not marked and ends as a rollback of no
            // change.
            if (rowsCount > 0)
            {
                database.setTransactionSuccessful();
                isDeleted = true;
            }
        }
        catch (Throwable t)
        {
            Logger7.error("RDD_AdvanceCalling","Exception in  IMS deleteRecordsOlderThan : " + t);
        }
        finally
        {
            try
            {
                if (database != null)
                {
                    database.endTransaction();
                }
            }
            catch (Throwable t)
            {
                Logger7.error("RDD_AdvanceCalling","Exception in  IMS deleteRecordsOlderThan :finally " + t);
            }
        }
        return isDeleted;
    }
}

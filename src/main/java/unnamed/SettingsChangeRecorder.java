/*
 * Keeps a log of settings changes, each a key with its old and new values and a time, in a SQLite
 * table reached through the shared database helper, and can dump or prune it. openDB must run
 * first because it is the only place the database field is set. The dump turns every row into a
 * JSON array inside one object that also carries the table name and column names. The insert and
 * delete each run as a single transaction, committed only when they change a row.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONObject;

public class SettingsChangeRecorder
{
    private Context context = null;
    private SQLiteDatabase database;

    public SettingsChangeRecorder(Context context)
    {
        this.context = context;
    }

    public void openDB()
    {
        database = AcDatabaseHelper.openDatabase(context);
    }

    public void closeDB()
    {
        AcDatabaseHelper.closeDatabase();
    }

    /**
     * Returns true only for a valid row id. This method catches Exception, not Throwable, so an
     * Error thrown inside it propagates after endTransaction has run.
     */
    public boolean insertSettingsChange(String key, String previousValue, String currentValue, long timeStamp)
    {
        boolean success = false;
        try
        {
            database.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("timestamp", timeStamp);
            values.put("key", key);
            values.put("previousvalue", previousValue);
            values.put("currentvalue", currentValue);
            long rowId = database.insert("TABLESETTINGSCHANGE", null, values);
            // -1 is insert's failure result; without the success mark, the transaction rolls back.
            if (rowId != -1)
            {
                success = true;
                database.setTransactionSuccessful();
            }
            Logger7.debug("RDD_AdvanceCalling", "Settings change inserted successfully.");
        }
        catch ( Exception t )
        {
            Logger7.error("RDD_AdvanceCalling", "Exception in  insertSettingsChange : " + t);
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
            catch (Exception t)
            {
                Logger7.error("RDD_AdvanceCalling", "Exception in  insertSettingsChange :finally " + t);
            }
        }
        return success;
    }

    /**
     * Produces the same JSON shape as the phone state dump, with rows keyed "0", "1" and onward.
     * Returns null for an empty table or on failure.
     */
    public JSONObject getSettingsChangeRecords()
    {
        Cursor cursor = null;
        try
        {
            String selectQuery = "SELECT  * FROM TABLESETTINGSCHANGE";
            cursor = database.rawQuery(selectQuery, null);
            if (cursor != null && cursor.moveToFirst())
            {
                Logger7.debug("RDD_AdvanceCalling","Settings record count: " + cursor.getCount());
                JSONObject tableobject = new JSONObject();
                tableobject.put("TableName", "TABLESETTINGSCHANGE");
                JSONArray columnjsonarray = new JSONArray();
                int columncount = cursor.getColumnCount();
                int j = 0;
                while (j < columncount)
                {
                    columnjsonarray.put(cursor.getColumnName(j));
                    j++;
                }
                tableobject.put("columnnames", columnjsonarray);
                JSONObject rows = new JSONObject();
                int i = 0;
                Logger7.debug("RDD_AdvanceCalling","Num of Settings records : " + cursor.getCount());
                do
                {
                    JSONArray values = new JSONArray();
                    // Null and blob cells map to an empty string, which keeps one value per column
                    // in each row array.
                    for (int k = 0; k < cursor.getColumnCount(); k++)
                    {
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
                    // String keys make rows a JSON object, not an array, so readers must look rows
                    // up by their index key.
                    rows.put(String.valueOf(i), values);
                    i++;
                }
                while (cursor.moveToNext());
                tableobject.put("rows", rows);
                return tableobject;
            }
            else
            {
                Logger7.debug("RDD_AdvanceCalling", "No Settings record.. return null");
                return null;
            }
        }
        catch (Throwable t)
        {
            Logger7.error("RDD_AdvanceCalling", "Exception in  geSettingsChangeRecords : " + t);
        }
        finally
        {
            try
            {
                // Runs before either return, so the cursor never outlives the call.
                if (cursor != null)
                {
                    cursor.close();
                }
            }
            catch (Throwable t)
            {
                Logger7.error("RDD_AdvanceCalling", "Exception in  geSettingsChangeRecords : " + t);
            }
        }
        Logger7.debug("RDD_AdvanceCalling", "No Settings record.. return null");
        return null;
    }

    /**
     * Removal includes rows stamped exactly at the given time. The result is true only if at least
     * one row was deleted and committed.
     */
    public boolean deleteRecordsOlderThan(long time)
    {
        int rowsCount = 0;
        boolean isDeleted = false;
        try
        {
            database.beginTransaction();
            rowsCount = database.delete("TABLESETTINGSCHANGE", "timestamp <= " + String.valueOf(time), null);
            Logger7.debug("RDD_AdvanceCalling","Number of rows deleted: " + rowsCount);
            if (rowsCount > 0)
            {
                database.setTransactionSuccessful();
                isDeleted = true;
            }
        }
        catch (Throwable t)
        {
            Logger7.error("RDD_AdvanceCalling", "Exception in  Unified Settings deleteRecordsOlderThan : " + t);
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
                Logger7.error("RDD_AdvanceCalling", "Exception in  Unified Settings deleteRecordsOlderThan :finally " + t);
            }
        }
        return isDeleted;
    }
}

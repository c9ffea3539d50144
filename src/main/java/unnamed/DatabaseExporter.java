/*
 * Streams every table of an SQLite database, except android_metadata, to an OutputStream as one
 * JSON object, written in small pieces rather than built whole. exportDatabase writes the opening
 * braces, an optional wrapper key, any text from jsonBuilder and a "Tables" name array. It then
 * has writeTableRows emit each table's columns and rows. Each piece is appended to the shared
 * jsonBuffer, and writeToStream sends it and empties it. logTag is set by exportDatabase and used
 * for logging by every helper, while hasData separately reports whether any table holds a row.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import org.json.JSONArray;

public class DatabaseExporter {
    /* Receive all the data in database - in Json format
     * Read each table
     * Collect column names from each table
     * Then for all rows, collect it in JSON format.
     * */
    private String jsonBuffer = "";
    /**
     * Replaced by each exportDatabase call, so hasData called before any export logs under the
     * empty initial tag.
     */
    private String logTag = "";

    /**
     * Writes nothing when db is null, when table listing fails or when there are no tables; an
     * exception after writing has begun is only logged, leaving whatever JSON was already sent on
     * the stream.
     */
    public void exportDatabase(String logTag, String rootMessageKey, JsonBuilder jsonBuilder,
                               SQLiteDatabase db, OutputStream writer, boolean isLimited, int limit) {
        this.logTag = logTag;
        // getTableNames returns an empty list for a null db itself, so calling it before the null
        // check does not throw.
        ArrayList<String> alTables = getTableNames(db);

        if (db == null || alTables == null) {
            return;
        }

        try {
            if (alTables.size() > 0) {
                jsonBuffer += "{";
                if (rootMessageKey != null) {
                    jsonBuffer += ("\"" + rootMessageKey + "\":{");
                }
                writeToStream(writer);

                if (jsonBuilder != null) {
                    // The builder's text is placed directly between the opening brace and the
                    // "Tables" key, with nothing added in between.
                    jsonBuffer += jsonBuilder.getJson();
                    writeToStream(writer);
                }

                // JSONArray quotes and escapes each name, so the list becomes valid JSON text.
                JSONArray jsonTable = new JSONArray(alTables);
                jsonBuffer += ("\"Tables\":" + jsonTable.toString() + ",");
                writeToStream(writer);
                for (int i = 0; i < alTables.size(); i++) {
                    String tableName = alTables.get(i);
                    ArrayList<String> alColumns = getColumnNames(tableName, db);
                    writeTableRows(db, tableName, alColumns, writer, isLimited, limit);
                    //Unless this table is last table beware of comma
                    if (i < alTables.size() - 1) {
                        jsonBuffer += ",";
                    }
                }
                // The wrapper object must be closed before the outer object, matching the order in
                // which they were opened.
                if (rootMessageKey != null) {
                    jsonBuffer += "}";
                }
                jsonBuffer += "}";
                writeToStream(writer);
            }
        } catch (Throwable e) {
            Logger7.error(logTag, "Exception in uploading RDD Data: " + e.getMessage());
        }
    }

    /**
     * Emits "table":{"Columns":[...],"Rows":{"0":[...],"1":[...]}}, with each row an array of
     * values in column order, keyed by its cursor position as a string.
     */
    private void writeTableRows(SQLiteDatabase db, String tableName, ArrayList<String> alColumns, OutputStream writer,
                                boolean isLimited, int limit) {
        Cursor cursor = null;
        try {
            JSONArray jsonArrColumns = new JSONArray(alColumns);
            jsonBuffer += "\"" + tableName + "\":{";
            jsonBuffer += "\"Columns\":" + jsonArrColumns.toString() + ",";
            writeToStream(writer);
            jsonBuffer += "\"Rows\":{";
            writeToStream(writer);

            cursor = db.rawQuery("Select * from " + tableName, null);
            if (cursor != null && cursor.moveToFirst()) {
                int count = 0;
                if (isLimited) {
                    // Only the last rows are kept when limited. With 10 rows and limit 3, count
                    // becomes 7 and the cursor jumps to position 7, so rows keyed 7, 8 and 9 are
                    // written.
                    if (cursor.getCount() > limit) {
                        Logger7.debug(logTag, "cursor count exceeds limitation.");
                        // Row keys start at the shifted position
                        count = cursor.getCount() - limit;
                        if (cursor.moveToPosition(count)) {
                            Logger7.debug(logTag, "cursor shifted due to size restrictions.");
                        } else {
                            Logger7.debug(logTag, "cursor failed to shift to " + String.valueOf(count + 1) + ".");
                        }
                    } else {
                        Logger7.debug(logTag, "cursor count falls in limitation.");
                    }
                }
                do {
                    JSONArray jsonArrRowData = new JSONArray();
                    for (int i = 0; i < alColumns.size(); i++) {
                        try {
                            // Values are written by storage type: integers as long, text as
                            // string, reals as double, blobs as Base64 text, and NULL or any other
                            // type as an empty string.
                            if (cursor.getType(i) == Cursor.FIELD_TYPE_INTEGER) {
                                jsonArrRowData.put(cursor.getLong(i));
                            } else if (cursor.getType(i) == Cursor.FIELD_TYPE_STRING) {
                                jsonArrRowData.put(cursor.getString(i));
                            } else if (cursor.getType(i) == Cursor.FIELD_TYPE_FLOAT) {
                                jsonArrRowData.put(cursor.getDouble(i));
                            } else if (cursor.getType(i) == Cursor.FIELD_TYPE_NULL) {
                                jsonArrRowData.put("");
                            } else if (cursor.getType(i) == Cursor.FIELD_TYPE_BLOB) {
                                jsonArrRowData.put(Base64.encodeToString(cursor.getBlob(i),Base64.DEFAULT));
                            } else {
                                jsonArrRowData.put("");
                            }
                        } catch (Exception e){
                            Logger7.error(logTag, "Exception when parsing cursor " + e.getMessage());
                        }
                    }

                    jsonBuffer += "\"" + count + "\":" + jsonArrRowData.toString();
                    //Unless this row is last row beware of the comma
                    if (++count < cursor.getCount()) {
                        jsonBuffer += ",";
                    }
                    writeToStream(writer);
                } while (cursor.moveToNext());
            }
            // Closes the Rows object and the table object; a table with no rows gives "Rows":{}}.
            jsonBuffer += "}}";
            writeToStream(writer);
        } catch (Throwable e) {
            Logger7.error(logTag, "Exception in uploading Data: " + e.getMessage());
        } finally {
            closeCursor(cursor);
        }
    }

    /**
     * Encodes the pending text as UTF-8, flushes and logs it, then clears it; if the write throws,
     * the buffer is kept and is sent along with the next write.
     */
    private void writeToStream(OutputStream writer) throws IOException {
        writer.write(jsonBuffer.getBytes("UTF-8"));
        writer.flush();
        Logger7.debug(logTag, jsonBuffer);
        jsonBuffer = "";
    }

    /**
     * Lists names from sqlite_master with type table, skipping empty names and android_metadata;
     * returns an empty list for a null db or no tables, and null when the query fails.
     */
    private ArrayList<String> getTableNames(SQLiteDatabase db) {
        Cursor cursor = null;
        ArrayList<String> tableArrayList = new ArrayList<String>();
        try {
            if (db != null) {
                cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);

                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        String tableName = "";
                        do {
                            tableName = cursor.getString(cursor.getColumnIndex("name"));

                            if (!TextUtils.isEmpty(tableName) &&
                                    !tableName.equals("android_metadata")) {
                                tableArrayList.add(tableName);
                            }
                        } while (cursor.moveToNext());
                    }
                    // The finally block's closeCursor sees the cursor is already closed and does
                    // not close it again.
                    cursor.close();
                }
            }
        } catch (Throwable e) {
            Logger7.error(logTag, "Exception in getting Table names: " + e.getMessage());
            return null;
        } finally {
            closeCursor(cursor);
        }

        return tableArrayList;
    }


    private  ArrayList<String> getColumnNames(String tableName, SQLiteDatabase db){

        ArrayList<String> columnArrList = new ArrayList<String>();
        Cursor cursor = null;

        try{
            if (db != null) {
                cursor = db.rawQuery("PRAGMA table_info(" + tableName + ")",null);
                if(cursor != null && cursor.moveToFirst() ) {
                    do {
                        columnArrList.add(cursor.getString(1));
                    } while(cursor.moveToNext());
                }
            }
        } catch(Throwable e) {
            Logger7.error(logTag, "Exception in Getting Column names: " + e.getMessage());
            return null;
        } finally {
            closeCursor(cursor);
        }

        return columnArrList;
    }

    /**
     * Returns true at the first table with at least one row and stops counting; returns false for
     * a null db, no tables, all tables empty, or any error.
     */
    public boolean hasData(SQLiteDatabase db) {
        if (db == null) {
            return false;
        }

        try {
            ArrayList<String> tNames = getTableNames(db);

            if (tNames == null || tNames.size() == 0) {
                return false;
            }
            for (String tableName: tNames) {
                Cursor cr = db.rawQuery("Select * from " + tableName, null);
                int rowCount = cr.getCount();
                closeCursor(cr);

                if (rowCount > 0) {
                    return true;
                }
            }
        } catch (Throwable e) {
            Logger7.error(logTag, "Exception in getting data: " + e.getMessage());
        }
        return false;
    }

    /**
     * Ignores null and already closed cursors and only logs failures, so it can be called from
     * finally blocks without throwing.
     */
    private void closeCursor(Cursor cr) {
        try {
            if (cr != null && cr.isClosed() == false) {
                cr.close();
            }
        } catch (Throwable e) {
            Logger7.error(logTag, "Exception in Closing Cursor Object in tryClose: " + e.getMessage());
        }
    }

}

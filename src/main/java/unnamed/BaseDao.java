package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Table access shared by the record daos. A subclass names its table and columns (the first
 * column is the row id) and reads one row from a cursor; this class runs the queries, always with
 * the values passed as selection arguments.
 */
public abstract class BaseDao<K extends StorableRecord> {

    protected final SQLiteDatabase database;

    public BaseDao(SQLiteDatabase database) {
        this.database = database;
    }

    public abstract String getTableName();

    public abstract String[] getColumns();

    public abstract DataObject readRow(Cursor cursor);

    public abstract String getLogTag();

    /**
     * Position in the cursor of the column at the given index of getColumns.
     */
    protected int columnIndex(Cursor cursor, int index) {
        return cursor.getColumnIndex(getColumns()[index]);
    }

    /**
     * @return the new row id, or -1 when the insert failed; the record gets that id.
     */
    public long insertRecord(StorableRecord record) {
        ContentValues values = record.toContentValues();
        values.remove(getColumns()[0]);
        long rowId = database.insert(getTableName(), null, values);
        if (rowId != -1L) {
            record.setRowId(rowId);
        } else {
            Log.e(getLogTag(), "Insert into " + getTableName() + " failed");
        }
        return rowId;
    }

    public boolean updateRow(long rowId, ContentValues values) {
        return database.update(getTableName(), values, getColumns()[0] + " = ?",
                new String[] {String.valueOf(rowId)}) > 0;
    }

    public boolean deleteRow(long rowId) {
        return database.delete(getTableName(), getColumns()[0] + " = ?",
                new String[] {String.valueOf(rowId)}) > 0;
    }

    public int deleteAllRows() {
        return database.delete(getTableName(), null, null);
    }

    public DataObject findById(long id) {
        return findOneBy(getColumns()[0], String.valueOf(id));
    }

    public DataObject findOneBy(String column, String value) {
        return findBy(new String[] {column}, new String[] {value});
    }

    /**
     * First row whose columns equal the values, paired by position; null when there is none.
     */
    public DataObject findBy(String[] columns, String[] values) {
        Cursor cursor = query(columns, values);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                return readRow(cursor);
            }
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> findAllBy(String column, String value) {
        List<T> rows = new ArrayList<>();
        Cursor cursor = query(new String[] {column}, new String[] {value});
        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    DataObject row = readRow(cursor);
                    if (row != null) {
                        rows.add((T) row);
                    }
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return rows;
    }

    private Cursor query(String[] columns, String[] values) {
        StringBuilder selection = new StringBuilder();
        for (int i = 0; i < columns.length; i++) {
            if (i > 0) {
                selection.append(" AND ");
            }
            selection.append(columns[i]).append(" = ?");
        }
        return database.query(getTableName(), getColumns(), selection.toString(), values, null, null, null);
    }
}

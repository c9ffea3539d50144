/*
 * Wraps one platform SQLiteDatabase and passes most calls straight through. Every query overload
 * funnels into the private query, which uses a cursor factory so that bindAll can bind arguments
 * by their Java types instead of as strings. compileStatement returns a SupportSQLiteStatement
 * over the compiled platform statement. Transactions follow the platform order: beginTransaction,
 * then setTransactionSuccessful once the work is done, then endTransaction, which commits only if
 * the transaction was marked successful.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.os.CancellationSignal;

/**
 * An open database as the Room classes see it: a thin wrapper over the framework SQLiteDatabase.
 * Queries bind their arguments with their own types (null, long, double, String, byte[]).
 */
public class SupportDatabase {

    /**
     * The wrapped database, exposed by getDatabase; SupportOpenHelper compares it by identity to
     * tell whether a wrapper is still current.
     */
    private final SQLiteDatabase database;

    public SupportDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        database.execSQL(sql, bindArgs);
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        return new SupportSQLiteStatement(database.compileStatement(sql));
    }

    public Cursor query(String sql) {
        // An empty array binds nothing, so the SQL must hold no placeholders.
        return query(sql, new Object[0], null);
    }

    public Cursor query(String sql, Object[] bindArgs) {
        return query(sql, bindArgs, null);
    }

    public Cursor query(RoomSQLiteQuery query) {
        return query(query.getSql(), query.getBindArgs(), null);
    }

    public Cursor query(RoomSQLiteQuery query, CancellationSignal cancellationSignal) {
        return query(query.getSql(), query.getBindArgs(), cancellationSignal);
    }

    private Cursor query(String sql, final Object[] bindArgs, CancellationSignal cancellationSignal) {
        // The factory runs when the cursor is built. It binds into the compiled query before the
        // SQLiteCursor wraps it, which is why selectionArgs and editTable are passed as null.
        return database.rawQueryWithFactory((db, masterQuery, editTable, sqliteQuery) -> {
            bindAll(sqliteQuery, bindArgs);
            return new SQLiteCursor(masterQuery, editTable, sqliteQuery);
        }, sql, null, null, cancellationSignal);
    }

    /** Binds each argument by its type; positions are 1-based as in SQL. */
    static void bindAll(SQLiteQuery program, Object[] bindArgs) {
        if (bindArgs == null) {
            return;
        }
        for (int i = 0; i < bindArgs.length; i++) {
            Object arg = bindArgs[i];
            int index = i + 1;
            if (arg == null) {
                program.bindNull(index);
            } else if (arg instanceof byte[]) {
                program.bindBlob(index, (byte[]) arg);
            } else if (arg instanceof Float || arg instanceof Double) {
                program.bindDouble(index, ((Number) arg).doubleValue());
            } else if (arg instanceof Number) {
                program.bindLong(index, ((Number) arg).longValue());
            } else if (arg instanceof Boolean) {
                // SQLite has no boolean type: true binds 1 and false binds 0.
                program.bindLong(index, ((Boolean) arg) ? 1 : 0);
            } else {
                // Anything else binds as its toString text; for example, Character 'x' binds as
                // "x".
                program.bindString(index, arg.toString());
            }
        }
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public boolean inTransaction() {
        return database.inTransaction();
    }

    public int getVersion() {
        return database.getVersion();
    }

    public void setVersion(int version) {
        database.setVersion(version);
    }

    public boolean isOpen() {
        return database.isOpen();
    }

    public String getPath() {
        return database.getPath();
    }

    public void close() {
        database.close();
    }
}

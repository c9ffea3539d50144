/*
 * Stores and reads one timestamp string per user id in the asyncTimestamp table through Room,
 * implementing TimestampDao. The constructor builds an insert adapter and a shared delete
 * statement once, both bound to the given database. insert and delete each run inside their own
 * transaction, while findTimestamp runs a one-argument query and returns the first row's column.
 * Every public method calls assertNotSuspendingTransaction before it touches the database.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

public final class RoomAsyncTimestampDao implements TimestampDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<UserTimeStamp> __insertionAdapterOfUserTimeStamp;

    private final SharedSQLiteStatement __preparedStmtOfDelete;


    public RoomAsyncTimestampDao(final RoomDatabase __db) {
        this.__db = __db;
        // With INSERT OR REPLACE, a new row that collides with an existing row on a key or unique
        // constraint replaces the old row instead of failing the insert.
        this.__insertionAdapterOfUserTimeStamp = new EntityInsertionAdapter<UserTimeStamp>(__db) {

            @Override
            public void bind(final SupportSQLiteStatement statement, final UserTimeStamp value) {
                bindValues(statement, value);
            }

            public void bindValues(final SupportSQLiteStatement statement, final UserTimeStamp value) {
                // Placeholders are 1-based and follow the column list in createQuery: 1 is user_id
                // and 2 is time_stamp. A null field binds SQL NULL instead of a string.
                if (value.getUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getUserId());
                }

                if (value.getTimeStamp() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTimeStamp());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `asyncTimestamp` (`user_id`,`time_stamp`) VALUES (?,?)";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {

            @Override
            public String createQuery() {
                // user_id is compared with LIKE, so % and _ in the argument act as wildcards, and
                // SQLite compares ASCII letters case-insensitively here. A null argument makes
                // LIKE yield NULL, so nothing is deleted.
                final String query = "Delete  FROM asyncTimestamp WHERE user_id LIKE ?";
                return query;
            }
        };
    }

    @Override
    public void insert(final UserTimeStamp... users) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfUserTimeStamp.insert(users);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final String userId) {
        __db.assertNotSuspendingTransaction();
        // The statement is shared and reused, so it is taken with acquire and must be handed back
        // with release. The release sits in finally so it runs even when the delete throws.
        final SupportSQLiteStatement stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        if (userId == null) {
            stmt.bindNull(_argIndex);
        } else {
            stmt.bindString(_argIndex, userId);
        }
        __db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(stmt);
        }
    }

    @Override
    public String findTimestamp(final String userId) {
        // The 1 passed here is the number of arguments the pooled query holds, which matches the
        // single ? in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT time_stamp FROM asyncTimestamp WHERE user_id LIKE ?", 1);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            String _result = null;
            // Only the first matching row is read, and the result stays null when nothing matches.
            // Because LIKE can match several ids, the query does not fix which row comes first.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getString(0);
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, on both the normal path
            // and the exception path.
            _cursor.close();
            _statement.release();
        }
    }
}

/*
 * Implements insert and lookup of UserSwitch rows in the users table through a RoomDatabase.
 * Inserts go through a prebuilt insertion adapter inside one transaction; it binds user id and new
 * user to the two placeholders of an INSERT OR REPLACE statement. findUser runs a parameterised
 * SELECT and maps the first row, if there is one, back to a UserSwitch.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

/**
 * UserDao over the support database's users table (user_id, new_user).
 */
public final class UserDao_Impl implements UserDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<UserSwitch> __insertionAdapterOfUserSwitch;

    public UserDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserSwitch = new EntityInsertionAdapter<UserSwitch>(__db) {

            @Override
            public void bind(final SupportSQLiteStatement statement, final UserSwitch value) {
                // Null fields are bound as SQL NULL. Index 1 is user_id and index 2 is new_user,
                // matching the column order in createQuery.
                if (value.getUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getUserId());
                }
                if (value.getNewUser() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getNewUser());
                }
            }

            @Override
            public String createQuery() {
                // When a row conflicts on a unique or primary key, the old row is replaced instead
                // of the insert failing.
                return "INSERT OR REPLACE INTO `users` (`user_id`,`new_user`) VALUES (?,?)";
            }
        };
    }

    @Override
    public void insert(final UserSwitch... users) {
        __db.assertNotSuspendingTransaction();
        // One transaction covers every user passed. If any insert throws, endTransaction runs
        // without setTransactionSuccessful and no rows are kept.
        __db.beginTransaction();
        try {
            __insertionAdapterOfUserSwitch.insert(users);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public UserSwitch findUser(final String userId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM users WHERE user_id=?", 1);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            UserSwitch _result = null;
            // Only the first matching row is read; with no match the method returns null.
            if (_cursor.moveToFirst()) {
                final String _userId = _cursor.getString(_cursor.getColumnIndexOrThrow("user_id"));
                final String _newUser = _cursor.getString(_cursor.getColumnIndexOrThrow("new_user"));
                _result = new UserSwitch(_userId, _newUser);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even when reading throws.
            _cursor.close();
            _statement.release();
        }
    }
}

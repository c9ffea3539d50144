/*
 * Room-style data access for chat messages in the chatContent table. insert replaces conflicting
 * rows, two queries read one user's messages, and deleteOlderThan prunes rows by time. The insert
 * and delete statements are built once in the constructor and reused. Each method asserts it is
 * not inside a suspending transaction, and writes run in their own transaction. Both reads share
 * one helper that binds the user id and maps each cursor row to a ChatMessage.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * CommentDao over the support database's chatContent table (time, message_type, data, user_id).
 */
public final class CommentDao_Impl implements CommentDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ChatMessage> __insertionAdapterOfChatMessage;

    private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

    public CommentDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChatMessage = new EntityInsertionAdapter<ChatMessage>(__db) {

            @Override
            public void bind(final SupportSQLiteStatement statement, final ChatMessage value) {
                // Parameter positions 1 to 4 follow the column order in the INSERT. A null string
                // is bound as SQL NULL instead of being passed to bindString.
                statement.bindLong(1, value.getTime());
                if (value.getMessageType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getMessageType());
                }
                if (value.getData() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getData());
                }
                if (value.getUserId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getUserId());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes a row that conflicts on a key overwrite the old row rather than
                // fail.
                return "INSERT OR REPLACE INTO `chatContent` (`time`,`message_type`,`data`,`user_id`) VALUES (?,?,?,?)";
            }
        };
        this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {

            @Override
            public String createQuery() {
                return "DELETE FROM chatContent WHERE time < ?";
            }
        };
    }

    @Override
    public void insert(final ChatMessage... comments) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        // All rows of one call commit together. If any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the batch back.
        try {
            __insertionAdapterOfChatMessage.insert(comments);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<ChatMessage> findComments(final String user_id) {
        // Returns only molecule-type messages, newest first, at most ten.
        return query("SELECT * FROM chatContent WHERE message_type = 'molecule' AND user_id=? order by time DESC LIMIT 10", user_id);
    }

    @Override
    public List<ChatMessage> findHistory(final String user_id) {
        // Returns every message of the user, oldest first, with no limit.
        return query("SELECT * FROM chatContent WHERE user_id=? order by time ASC", user_id);
    }

    @Override
    public int deleteOlderThan(final long timeMillis) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired for this call and released in finally so it can be
        // reused. For example, timeMillis 1000 removes rows whose time is 999 or less.
        final SupportSQLiteStatement stmt = __preparedStmtOfDeleteOlderThan.acquire();
        stmt.bindLong(1, timeMillis);
        __db.beginTransaction();
        try {
            final int _result = stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteOlderThan.release(stmt);
        }
    }

    /** The rows sql (one user id parameter) selects, in its order. */
    private List<ChatMessage> query(final String sql, final String userId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        // In SQL, user_id = NULL matches no row, so a null id yields an empty list.
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop, and the lookup throws if
            // a column is missing.
            final int _time = _cursor.getColumnIndexOrThrow("time");
            final int _type = _cursor.getColumnIndexOrThrow("message_type");
            final int _data = _cursor.getColumnIndexOrThrow("data");
            final int _user = _cursor.getColumnIndexOrThrow("user_id");
            final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new ChatMessage(_cursor.getLong(_time), _cursor.getString(_type),
                        _cursor.getString(_data), _cursor.getString(_user)));
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}

package unnamed;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One statement of a DAO, compiled once and reused. acquire() hands out the shared compiled
 * statement when it is free, or a fresh one while it is in use; release() gives it back.
 */
public abstract class SharedSQLiteStatement {

    private final AtomicBoolean lock = new AtomicBoolean(false);

    private final RoomDatabase database;

    private volatile SupportSQLiteStatement statement;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    /** The SQL text of this statement. */
    public abstract String createQuery();

    public SupportSQLiteStatement acquire() {
        if (lock.compareAndSet(false, true)) {
            if (statement == null) {
                statement = database.compileStatement(createQuery());
            }
            return statement;
        }
        return database.compileStatement(createQuery());
    }

    public void release(SupportSQLiteStatement released) {
        if (released == statement) {
            released.clearBindings();
            lock.set(false);
        } else if (released != null) {
            released.close();
        }
    }
}

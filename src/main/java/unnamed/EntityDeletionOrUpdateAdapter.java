package unnamed;

import androidx.room.RoomDatabase;

/**
 * Runs the DELETE or UPDATE statement from createQuery() for entities, binding each one through
 * bind(), and counts the rows changed. The caller opens and closes the transaction.
 */
public abstract class EntityDeletionOrUpdateAdapter<T> extends SharedSQLiteStatement {

    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    /** Binds the fields of one entity to the placeholders of the statement. */
    public abstract void bind(SupportSQLiteStatement statement, T entity);

    public final int handle(T entity) {
        SupportSQLiteStatement stmt = acquire();
        try {
            bind(stmt, entity);
            return stmt.executeUpdateDelete();
        } finally {
            release(stmt);
        }
    }

}

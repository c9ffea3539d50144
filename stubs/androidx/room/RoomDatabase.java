// Stand-in for androidx.room.RoomDatabase (AndroidX Room runtime): only the members this app calls,
// built on the app's Room classes in package unnamed (SupportOpenHelper, SupportDatabase, ...).
package androidx.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.List;

import unnamed.DatabaseConfiguration;
import unnamed.InvalidationTracker;
import unnamed.RoomSQLiteQuery;
import unnamed.SupportDatabase;
import unnamed.SupportOpenHelper;
import unnamed.SupportSQLiteStatement;

/**
 * Base of the app's databases. The generated subclass supplies the open helper (schema, creation,
 * checks) and the invalidation tracker; this class opens the file on first use and runs
 * statements, queries and transactions on it.
 */
public abstract class RoomDatabase {

    /** The open database, set by the generated open callback. */
    protected volatile SupportDatabase mDatabase;

    /** Callbacks told when the file is created, opened, or its tables dropped. */
    protected List<Callback> mCallbacks;

    private SupportOpenHelper mOpenHelper;

    private final InvalidationTracker mInvalidationTracker;

    public RoomDatabase() {
        mInvalidationTracker = createInvalidationTracker();
    }

    /** Sets the database up with what the builder settled on. The file is opened on first use. */
    public void init(DatabaseConfiguration configuration) {
        mOpenHelper = createOpenHelper(configuration);
        mCallbacks = configuration.callbacks;
    }

    protected abstract SupportOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    protected abstract InvalidationTracker createInvalidationTracker();

    protected void internalInitInvalidationTracker(SupportDatabase db) {
        mInvalidationTracker.internalInit(db);
    }

    private SupportDatabase openDatabase() {
        if (mOpenHelper == null) {
            throw new IllegalStateException("The database was not set up; build it with DatabaseBuilders.");
        }
        return mOpenHelper.getWritableDatabase();
    }

    /**
     * This database runs suspend DAO bodies on the caller's thread and has no suspending
     * transactions, so a blocking call is always allowed here.
     */
    public void assertNotSuspendingTransaction() {
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        return openDatabase().compileStatement(sql);
    }

    public Cursor query(RoomSQLiteQuery query) {
        return openDatabase().query(query);
    }

    public Cursor query(RoomSQLiteQuery query, CancellationSignal signal) {
        return openDatabase().query(query, signal);
    }

    public void beginTransaction() {
        openDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        openDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        openDatabase().endTransaction();
    }

    public boolean isOpen() {
        SupportDatabase db = mDatabase;
        return db != null && db.isOpen();
    }

    public void close() {
        if (mOpenHelper != null) {
            mOpenHelper.close();
        }
    }

    /** Told about the life of the database file. */
    public abstract static class Callback {

        public void onCreate(SupportDatabase db) {
        }

        public void onOpen(SupportDatabase db) {
        }

        public void onDestructiveMigration(SupportDatabase db) {
        }
    }
}

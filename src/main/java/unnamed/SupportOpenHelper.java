/*
 * Opening a database takes three steps: build a Configuration from a context, an optional file
 * name and a Callback; pass it to a Factory; then call getWritableDatabase or getReadableDatabase
 * on the helper that comes back. FrameworkFactory returns a FrameworkHelper, whose OpenHelper
 * extends the platform SQLiteOpenHelper. The platform compares the file's stored version with the
 * Callback's version to decide whether to create, upgrade or downgrade, and OpenHelper forwards
 * each step to the Callback with a SupportDatabase wrapper. Callbacks and callers share that
 * wrapper until the database is closed or reopened.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens (creating or upgrading as needed) one database file, and hands out the open database.
 * Configuration names the file and the Callback that creates, upgrades and opens it; a Factory
 * makes the helper, and FrameworkFactory makes one over the platform SQLiteOpenHelper.
 */
public interface SupportOpenHelper {

    String getDatabaseName();

    SupportDatabase getWritableDatabase();

    SupportDatabase getReadableDatabase();

    void close();

    /** Makes an open helper for a configuration. */
    interface Factory {
        SupportOpenHelper create(Configuration configuration);
    }

    /** Steps of a database's life, with the schema version the file must end up at. */
    abstract class Callback {

        /**
         * The target schema version. OpenHelper passes it to the platform helper, which compares
         * it with the version stored in the file to choose onCreate, onUpgrade or onDowngrade.
         */
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public void onConfigure(SupportDatabase db) {
        }

        public abstract void onCreate(SupportDatabase db);

        public abstract void onUpgrade(SupportDatabase db, int oldVersion, int newVersion);

        /**
         * By default a downgrade fails. For example, a file at version 3 opened with a Callback of
         * version 2 throws "Can't downgrade database from version 3 to 2". A subclass must
         * override this to allow downgrades.
         */
        public void onDowngrade(SupportDatabase db, int oldVersion, int newVersion) {
            throw new IllegalStateException("Can't downgrade database from version " + oldVersion + " to " + newVersion);
        }

        public void onOpen(SupportDatabase db) {
        }
    }

    /** The file name (null for an in-memory database) and the callback of one database. */
    final class Configuration {

        public final Context context;

        public final String name;

        public final Callback callback;

        Configuration(Context context, String name, Callback callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }

        public static Builder builder(Context context) {
            return new Builder(context);
        }

        public static final class Builder {

            private final Context context;

            private String name;

            private Callback callback;

            Builder(Context context) {
                this.context = context;
            }

            public Builder name(String name) {
                this.name = name;
                return this;
            }

            public Builder callback(Callback callback) {
                this.callback = callback;
                return this;
            }

            /**
             * Only context and callback are required; name may stay null.
             */
            public Configuration build() {
                if (context == null) {
                    throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
                }
                if (callback == null) {
                    throw new IllegalArgumentException("Must set a callback to create the configuration.");
                }
                return new Configuration(context, name, callback);
            }
        }
    }

    /** Makes helpers that use the platform SQLiteOpenHelper. */
    final class FrameworkFactory implements Factory {

        @Override
        public SupportOpenHelper create(Configuration configuration) {
            return new FrameworkHelper(configuration);
        }
    }

    /** Forwards the platform helper's steps to the configured Callback. */
    final class FrameworkHelper implements SupportOpenHelper {

        private final String name;

        private final OpenHelper delegate;

        FrameworkHelper(Configuration configuration) {
            this.name = configuration.name;
            this.delegate = new OpenHelper(configuration);
        }

        @Override
        public String getDatabaseName() {
            return name;
        }

        @Override
        public SupportDatabase getWritableDatabase() {
            // Opening may run the Callback steps first, and the wrapper those steps received is
            // the one returned here.
            return delegate.wrap(delegate.getWritableDatabase());
        }

        @Override
        public SupportDatabase getReadableDatabase() {
            return delegate.wrap(delegate.getReadableDatabase());
        }

        @Override
        public void close() {
            delegate.close();
        }

        private static final class OpenHelper extends SQLiteOpenHelper {

            private final Callback callback;

            private SupportDatabase wrapped;

            OpenHelper(Configuration configuration) {
                // A null cursor factory keeps the platform default.
                super(configuration.context, configuration.name, null, configuration.callback.version);
                this.callback = configuration.callback;
            }

            /** One wrapper for each open platform database, so callbacks and callers share it. */
            synchronized SupportDatabase wrap(SQLiteDatabase db) {
                // Compared by identity. A different platform database object, as after a close and
                // reopen, gets a fresh wrapper, while the same object keeps its existing one.
                if (wrapped == null || wrapped.getDatabase() != db) {
                    wrapped = new SupportDatabase(db);
                }
                return wrapped;
            }

            @Override
            public void onConfigure(SQLiteDatabase db) {
                // The platform calls onConfigure first, then onCreate, onUpgrade or onDowngrade as
                // the version requires, then onOpen. All of these run inside getWritableDatabase
                // or getReadableDatabase.
                callback.onConfigure(wrap(db));
            }

            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onDowngrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(wrap(db));
            }

            @Override
            public synchronized void close() {
                super.close();
                // Cleared after closing, so the next open builds a wrapper over the new database
                // instead of reusing one over the closed object.
                wrapped = null;
            }
        }
    }
}

package unnamed;

import android.database.Cursor;

/**
 * The open-helper callback of a generated database: creates the tables through its Delegate,
 * stamps the schema identity into room_master_table, and on each open checks that the file's
 * identity (or, for a file without one, its actual tables) matches the schema the code expects.
 * A changed version with no way to migrate drops and recreates the tables when the configuration
 * allows it, and fails otherwise.
 */
public class OpenHelperCallback extends SupportOpenHelper.Callback {

    private static final String MASTER_TABLE = "room_master_table";

    private static final int MASTER_ROW_ID = 42;

    private DatabaseConfiguration configuration;

    private final Delegate delegate;

    private final String identityHash;

    private final String legacyHash;

    public OpenHelperCallback(DatabaseConfiguration configuration, Delegate delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(SupportDatabase db) {
        boolean emptyBefore = hasEmptySchema(db);
        delegate.createAllTables(db);
        if (!emptyBefore) {
            // Tables were already there (e.g. a file made elsewhere): they must match.
            ValidationResult result = delegate.onValidateSchema(db);
            if (!result.isValid) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
            }
        }
        updateIdentity(db);
        delegate.onCreate(db);
    }

    @Override
    public void onUpgrade(SupportDatabase db, int oldVersion, int newVersion) {
        if (configuration != null && !configuration.requireMigration) {
            delegate.dropAllTables(db);
            delegate.createAllTables(db);
            updateIdentity(db);
            return;
        }
        throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                + " was required but not found. Allow destructive migration on the database builder"
                + " to drop and recreate the tables instead.");
    }

    @Override
    public void onDowngrade(SupportDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SupportDatabase db) {
        checkIdentity(db);
        delegate.onOpen(db);
        // The configuration is only needed while the file may still be created or migrated.
        configuration = null;
    }

    private void checkIdentity(SupportDatabase db) {
        if (hasMasterTable(db)) {
            String found = null;
            Cursor cursor = db.query("SELECT identity_hash FROM " + MASTER_TABLE + " WHERE id = ? LIMIT 1",
                    new Object[] {MASTER_ROW_ID});
            try {
                if (cursor.moveToFirst()) {
                    found = cursor.getString(0);
                }
            } finally {
                cursor.close();
            }
            if (!identityHash.equals(found) && !legacyHash.equals(found)) {
                throw new IllegalStateException("The database schema has changed but its version number"
                        + " was not raised. Expected identity hash: " + identityHash + ", found: " + found);
            }
        } else {
            // A file written before identities were stored: check the tables themselves.
            ValidationResult result = delegate.onValidateSchema(db);
            if (!result.isValid) {
                throw new IllegalStateException("Migration didn't properly handle: " + result.expectedFoundMsg);
            }
            delegate.onPostMigrate(db);
            updateIdentity(db);
        }
    }

    private void updateIdentity(SupportDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + MASTER_TABLE + " (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO " + MASTER_TABLE + " (id,identity_hash) VALUES(?, ?)",
                new Object[] {MASTER_ROW_ID, identityHash});
    }

    private static boolean hasMasterTable(SupportDatabase db) {
        Cursor cursor = db.query("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?",
                new Object[] {MASTER_TABLE});
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    private static boolean hasEmptySchema(SupportDatabase db) {
        Cursor cursor = db.query("SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'");
        try {
            return cursor.moveToFirst() && cursor.getInt(0) == 0;
        } finally {
            cursor.close();
        }
    }

    /** The schema of one generated database: its version and how to make, drop and check it. */
    public abstract static class Delegate {

        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        public abstract void createAllTables(SupportDatabase db);

        public abstract void dropAllTables(SupportDatabase db);

        public abstract void onCreate(SupportDatabase db);

        public abstract void onOpen(SupportDatabase db);

        public void onPreMigrate(SupportDatabase db) {
        }

        public void onPostMigrate(SupportDatabase db) {
        }

        public abstract ValidationResult onValidateSchema(SupportDatabase db);
    }

    /** Whether the tables in a file match the expected schema, and if not, how they differ. */
    public static class ValidationResult {

        public final boolean isValid;

        public final String expectedFoundMsg;

        public ValidationResult(boolean isValid, String expectedFoundMsg) {
            this.isValid = isValid;
            this.expectedFoundMsg = expectedFoundMsg;
        }
    }
}

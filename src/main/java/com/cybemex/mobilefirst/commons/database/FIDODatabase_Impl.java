/*
 * Sets up the local database that holds one FIDO table, keyed by mdn, with fidoid and fidotoken
 * text columns. createOpenHelper wires a callback that creates, drops, validates and opens that
 * schema, then hands it to the open-helper factory taken from the configuration.
 * createInvalidationTracker watches only the FIDO table. getFidoDao lazily builds a single
 * data-access object that is bound to this database instance.
 */
package com.cybemex.mobilefirst.commons.database;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import unnamed.DatabaseConfiguration;
import unnamed.DBUtil;
import unnamed.FidoDaoImpl;
import unnamed.FidoRepository;
import unnamed.InvalidationTracker;
import unnamed.OpenHelperCallback;
import unnamed.SupportDatabase;
import unnamed.SupportOpenHelper;
import unnamed.TableInfo;

public final class FIDODatabase_Impl extends FIDODatabase {
    /**
     * Assigned once, under the lock in getFidoDao; volatile so that a thread taking the unlocked
     * fast path sees the fully built object.
     */
    private volatile FidoRepository fidoDao;

    @Override
    public SupportOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's methods run on the helper's lifecycle events. The two strings after the
        // delegate are passed to the callback unchanged, and the first is the same string that
        // createAllTables stores in room_master_table.
        final OpenHelperCallback _openCallback = new OpenHelperCallback(configuration, new OpenHelperCallback.Delegate(1) {
            @Override
            public void createAllTables(SupportDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FIDO` (`mdn` TEXT NOT NULL, `fidoid` TEXT NOT NULL, `fidotoken` TEXT NOT NULL, PRIMARY KEY(`mdn`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row with id 42, however often table creation
                // runs.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aa472fa90fa378ebedff0bf9f56957bc')");
            }

            @Override
            public void dropAllTables(SupportDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `FIDO`");
                // Callbacks may be null; each registered callback is told only after the FIDO
                // table has been dropped.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportDatabase _db) {
                // The database is stored before the tracker and the callbacks run, so both see it
                // already set.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportDatabase _db) {
                DBUtil.prepareForMigration(_db);
            }

            @Override
            public void onPostMigrate(SupportDatabase _db) {
            }

            @Override
            public OpenHelperCallback.ValidationResult onValidateSchema(SupportDatabase _db) {
                // This expected description mirrors the CREATE statement in createAllTables; the
                // two must change together, or validation fails on every open.
                final HashMap<String, TableInfo.Column> _columnsFIDO = new HashMap<String, TableInfo.Column>(3);
                _columnsFIDO.put("mdn", new TableInfo.Column("mdn", "TEXT", true, 1, null, 1));
                _columnsFIDO.put("fidoid", new TableInfo.Column("fidoid", "TEXT", true, 0, null, 1));
                _columnsFIDO.put("fidotoken", new TableInfo.Column("fidotoken", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFIDO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFIDO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFIDO = new TableInfo("FIDO", _columnsFIDO, _foreignKeysFIDO, _indicesFIDO);
                final TableInfo _existingFIDO = TableInfo.read(_db, "FIDO");
                // Any difference between the expected and found descriptions gives an invalid
                // result whose message shows both side by side; otherwise validation passes with
                // no message.
                if (!_infoFIDO.equals(_existingFIDO)) {
                    return new OpenHelperCallback.ValidationResult(false, "FIDO(com.cybemex.mobilefirst.commons.entity.FIDO).\n"
                            + " Expected:\n" + _infoFIDO + "\n"
                            + " Found:\n" + _existingFIDO);
                }
                return new OpenHelperCallback.ValidationResult(true, null);
            }
        }, "aa472fa90fa378ebedff0bf9f56957bc", "a81971c437ce6e8ebb41fae3a49d6354");
        final SupportOpenHelper.Configuration _sqliteConfig = SupportOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The concrete helper comes from the configuration's factory, so the caller decides which
        // implementation is used.
        final SupportOpenHelper _helper = configuration.openHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so FIDO is tracked directly, with no shadow tables or views.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FIDO");
    }

    @Override
    public FidoRepository getFidoDao() {
        // Fast path without locking once the object exists.
        if (fidoDao != null) {
            return fidoDao;
        } else {
            synchronized(this) {
                // The check is repeated inside the lock, so two threads racing past the first
                // check still create only one object.
                if(fidoDao == null) {
                    fidoDao = new FidoDaoImpl(this);
                }
                return fidoDao;
            }
        }
    }
}

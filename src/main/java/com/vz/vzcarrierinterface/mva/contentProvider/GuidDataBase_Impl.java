/*
 * Builds the open helper for a database at schema version 1 holding one table with GUID, key,
 * token, IMEI, IMSI and TOS flag columns. The callback creates that table and the identity-hash
 * table, drops the table and notifies callbacks on destructive migration, and on open records the
 * database and starts invalidation tracking. onValidateSchema compares the table found in the file
 * with the expected layout. The DAO is created lazily and shared by all callers of this database
 * object.
 */
package com.vz.vzcarrierinterface.mva.contentProvider;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import unnamed.DatabaseConfiguration;
import unnamed.DBUtil;
import unnamed.InvalidationTracker;
import unnamed.OpenHelperCallback;
import unnamed.SupportDatabase;
import unnamed.SupportOpenHelper;
import unnamed.TableInfo;

@SuppressWarnings("unchecked")
public final class GuidDataBase_Impl extends GuidDataBase {
  private volatile GuidDAO _guidDAO;

  @Override
  public SupportOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version this layout belongs to.
    final OpenHelperCallback _openCallback = new OpenHelperCallback(configuration, new OpenHelperCallback.Delegate(1) {
      @Override
      public void createAllTables(SupportDatabase _db) {
        // AUTOINCREMENT lets a NULL id from the insert adapter take a fresh key that is never
        // reused from deleted rows, even after delete clears the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ZenKey_FidoGuid` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `fidoGuid` TEXT, `pblK` TEXT, `pvtK` TEXT, `eapToken` TEXT, `IMEI` TEXT, `IMSI` TEXT, `TOSFlag` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash is stored under the fixed row id 42. On open it is compared with the
        // hash given to OpenHelperCallback below, and a mismatch fails the open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '17fda9093d6449c15cd8dcdb20379d30')");
      }

      @Override
      public void dropAllTables(SupportDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ZenKey_FidoGuid`");
        // Registered callbacks learn of the drop only after the table is gone. mCallbacks is
        // null-checked because it can be null when no callbacks were given.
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
        // mDatabase is assigned first so the invalidation tracker and the callbacks that follow
        // can already use it.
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
        final HashMap<String, TableInfo.Column> _columnsZenKeyFidoGuid = new HashMap<String, TableInfo.Column>(8);
        // Each column gives its name, type, not-null, primary-key position and default. id is the
        // only key column, at position 1, and every column allows NULL, matching the CREATE TABLE
        // statement.
        _columnsZenKeyFidoGuid.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsZenKeyFidoGuid.put("fidoGuid", new TableInfo.Column("fidoGuid", "TEXT", false, 0, null, 1));
        _columnsZenKeyFidoGuid.put("pblK", new TableInfo.Column("pblK", "TEXT", false, 0, null, 1));
        _columnsZenKeyFidoGuid.put("pvtK", new TableInfo.Column("pvtK", "TEXT", false, 0, null, 1));
        _columnsZenKeyFidoGuid.put("eapToken", new TableInfo.Column("eapToken", "TEXT", false, 0, null, 1));
        _columnsZenKeyFidoGuid.put("IMEI", new TableInfo.Column("IMEI", "TEXT", false, 0, null, 1));
        _columnsZenKeyFidoGuid.put("IMSI", new TableInfo.Column("IMSI", "TEXT", false, 0, null, 1));
        _columnsZenKeyFidoGuid.put("TOSFlag", new TableInfo.Column("TOSFlag", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZenKeyFidoGuid = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZenKeyFidoGuid = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZenKeyFidoGuid = new TableInfo("ZenKey_FidoGuid", _columnsZenKeyFidoGuid, _foreignKeysZenKeyFidoGuid, _indicesZenKeyFidoGuid);
        final TableInfo _existingZenKeyFidoGuid = TableInfo.read(_db, "ZenKey_FidoGuid");
        // Any difference from the table read from the file gives an invalid result whose message
        // lists both the expected and the found layout.
        if (! _infoZenKeyFidoGuid.equals(_existingZenKeyFidoGuid)) {
          return new OpenHelperCallback.ValidationResult(false, "ZenKey_FidoGuid(com.vz.vzcarrierinterface.mva.contentProvider.GuidEntity).\n"
                  + " Expected:\n" + _infoZenKeyFidoGuid + "\n"
                  + " Found:\n" + _existingZenKeyFidoGuid);
        }
        return new OpenHelperCallback.ValidationResult(true, null);
      }
    }, "17fda9093d6449c15cd8dcdb20379d30", "1d0e43664fc6498f1b5dc059a2de1763");
    final SupportOpenHelper.Configuration _sqliteConfig = SupportOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The helper comes from the factory held in the configuration, so the caller decides which
    // SQLite implementation backs it.
    final SupportOpenHelper _helper = configuration.openHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views, so the tracker watches only the one table name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ZenKey_FidoGuid");
  }

  @Override
  public GuidDAO getGuidDao() {
    // Double-checked locking. The volatile field makes a fully built DAO visible to other threads,
    // and the second null check inside the lock stops two threads that both saw null from each
    // creating one.
    if (_guidDAO != null) {
      return _guidDAO;
    } else {
      synchronized(this) {
        if(_guidDAO == null) {
          _guidDAO = new GuidDAO_Impl(this);
        }
        return _guidDAO;
      }
    }
  }
}

/*
 * Implements GuidDAO over a single table. insert binds one GuidEntity and returns its row id,
 * delete removes every row, and findAll returns a cursor over all rows. The adapters map each
 * entity field to a numbered statement parameter, binding SQL NULL for a null field and storing
 * the Boolean TOS flag as 1, 0 or NULL. Writes run in a transaction that is marked successful only
 * after the statement completes.
 */
package com.vz.vzcarrierinterface.mva.contentProvider;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import unnamed.EntityDeletionOrUpdateAdapter;
import unnamed.EntityInsertionAdapter;
import unnamed.RoomSQLiteQuery;
import unnamed.SupportSQLiteStatement;
import unnamed.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class GuidDAO_Impl implements GuidDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GuidEntity> __insertionAdapterOfGuidEntity;

  private final EntityDeletionOrUpdateAdapter<GuidEntity> __updateAdapterOfGuidEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public GuidDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameter numbers must follow the column list in createQuery, from 1 for id to 8 for
    // TOSFlag.
    this.__insertionAdapterOfGuidEntity = new EntityInsertionAdapter<GuidEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as an id that already exists, fail the
        // statement with an exception instead of replacing the row.
        return "INSERT OR ABORT INTO `ZenKey_FidoGuid` (`id`,`fidoGuid`,`pblK`,`pvtK`,`eapToken`,`IMEI`,`IMSI`,`TOSFlag`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuidEntity value) {
        // A null id binds NULL, which lets the AUTOINCREMENT primary key assign the next id.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getFidoGuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFidoGuid());
        }
        if (value.getPblK() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPblK());
        }
        if (value.getPvtK() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPvtK());
        }
        if (value.getEapToken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEapToken());
        }
        if (value.getIMEI() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIMEI());
        }
        if (value.getIMSI() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIMSI());
        }
        final Integer _tmp;
        // Three-state mapping: true becomes 1, false becomes 0, and null stays NULL rather than
        // turning into false.
        _tmp = value.getTosFlag() == null ? null : (value.getTosFlag() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
      }
    };
    this.__updateAdapterOfGuidEntity = new EntityDeletionOrUpdateAdapter<GuidEntity>(__db) {
      @Override
      public String createQuery() {
        // Setting id to its own value leaves the key unchanged. The ninth parameter selects the
        // row by that same id.
        return "UPDATE OR ABORT `ZenKey_FidoGuid` SET `id` = ?,`fidoGuid` = ?,`pblK` = ?,`pvtK` = ?,`eapToken` = ?,`IMEI` = ?,`IMSI` = ?,`TOSFlag` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuidEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getFidoGuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFidoGuid());
        }
        if (value.getPblK() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPblK());
        }
        if (value.getPvtK() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPvtK());
        }
        if (value.getEapToken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEapToken());
        }
        if (value.getIMEI() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIMEI());
        }
        if (value.getIMSI() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIMSI());
        }
        final Integer _tmp;
        _tmp = value.getTosFlag() == null ? null : (value.getTosFlag() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        // A null id binds NULL in the WHERE clause, and because id = NULL is never true in SQL, no
        // row is updated.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed.
        final String _query = "DELETE FROM ZenKey_FidoGuid";
        return _query;
      }
    };
  }

  @Override
  public long insert(GuidEntity guid) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfGuidEntity.insertAndReturnId(guid);
      // Marked successful only after insertAndReturnId returns. If it throws, endTransaction in
      // finally rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so it goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Cursor findAll() {
    final String _sql = "SELECT * FROM ZenKey_FidoGuid";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs outside any transaction and returns the open cursor, which the caller must close.
    return __db.query(_statement);
  }
}

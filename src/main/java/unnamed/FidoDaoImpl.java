/*
 * Stores and reads FIDO rows, each with an mdn, fidoid and fidotoken column, in a Room database.
 * The constructor builds three statement adapters tied to the database. saveFido and deleteFido
 * each run one adapter inside a write transaction, and fetchFidos runs a select. All three go
 * through CoroutinesRoom.execute, so callers suspend and receive the result through the
 * continuation. Delete, update and the query all match rows by mdn.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.cybemex.mobilefirst.commons.entity.FIDO;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FidoDaoImpl implements FidoRepository {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FIDO> __insertionAdapterOfFIDO;

  private final EntityDeletionOrUpdateAdapter<FIDO> __deletionAdapterOfFIDO;

  private final EntityDeletionOrUpdateAdapter<FIDO> __updateAdapterOfFIDO;

  public FidoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // With OR REPLACE, a row that conflicts with an existing one replaces it instead of failing
    // the insert.
    this.__insertionAdapterOfFIDO = new EntityInsertionAdapter<FIDO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FIDO` (`mdn`,`fidoid`,`fidotoken`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FIDO value) {
        if (value.getMdn() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMdn());
        }
        if (value.getFidoId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFidoId());
        }
        if (value.getFidoToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFidoToken());
        }
      }
    };
    // The delete binds only mdn, so it removes every row whose mdn equals the entity's.
    this.__deletionAdapterOfFIDO = new EntityDeletionOrUpdateAdapter<FIDO>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FIDO` WHERE `mdn` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FIDO value) {
        if (value.getMdn() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMdn());
        }
      }
    };
    // Parameters 1 to 3 carry the new values, and parameter 4 binds mdn again for the WHERE
    // clause. With OR ABORT, a constraint conflict aborts the statement.
    this.__updateAdapterOfFIDO = new EntityDeletionOrUpdateAdapter<FIDO>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `FIDO` SET `mdn` = ?,`fidoid` = ?,`fidotoken` = ? WHERE `mdn` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FIDO value) {
        if (value.getMdn() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMdn());
        }
        if (value.getFidoId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFidoId());
        }
        if (value.getFidoToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFidoToken());
        }
        if (value.getMdn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMdn());
        }
      }
    };
  }

  @Override
  public Object saveFido(final FIDO fido, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped, so endTransaction in finally
        // rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFIDO.insert(fido);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteFido(final FIDO fido, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same transaction pattern as saveFido: the delete is committed only if handle returns
        // without throwing.
        __db.beginTransaction();
        try {
          __deletionAdapterOfFIDO.handle(fido);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object fetchFidos(final String mdn, Continuation<? super List<FIDO>> continuation) {
    final String _sql = "SELECT * FROM FIDO WHERE mdn == ?";
    // The pooled statement is acquired and bound before execute, and the callable releases it
    // after the cursor closes. Read queries pass false, so no transaction is opened.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null mdn binds NULL, and since SQL equality with NULL is never true, the list comes back
    // empty.
    if (mdn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mdn);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<FIDO>>() {
      @Override
      public List<FIDO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looks up each column index once. A missing column throws IllegalArgumentException
          // before any row is read.
          final int _cursorIndexOfMdn = CursorUtil.getColumnIndexOrThrow(_cursor, "mdn");
          final int _cursorIndexOfFidoId = CursorUtil.getColumnIndexOrThrow(_cursor, "fidoid");
          final int _cursorIndexOfFidoToken = CursorUtil.getColumnIndexOrThrow(_cursor, "fidotoken");
          // Pre-sizes the list to the cursor's row count, then builds one FIDO per row.
          final List<FIDO> _result = new ArrayList<FIDO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FIDO _item;
            final String _tmpMdn = _cursor.getString(_cursorIndexOfMdn);
            final String _tmpFidoId = _cursor.getString(_cursorIndexOfFidoId);
            final String _tmpFidoToken = _cursor.getString(_cursorIndexOfFidoToken);
            _item = new FIDO(_tmpMdn,_tmpFidoId,_tmpFidoToken);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor before handing the statement back to the pool, on success or failure
          // alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}

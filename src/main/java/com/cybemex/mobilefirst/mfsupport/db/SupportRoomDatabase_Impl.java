package com.cybemex.mobilefirst.mfsupport.db;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import unnamed.CommentDao;
import unnamed.CommentDao_Impl;
import unnamed.RoomAsyncTimestampDao;
import unnamed.TimestampDao;
import unnamed.UserDao;
import unnamed.UserDao_Impl;
import unnamed.xi;
import unnamed.xn;
import unnamed.xr;
import unnamed.yb;
import unnamed.ye;
import unnamed.yl;
import unnamed.ym;

/**
 * Database with the tables chatContent, users and asyncTimestamp. Each DAO is created lazily, at
 * most once per database instance.
 */
public final class SupportRoomDatabase_Impl extends SupportRoomDatabase {
   private volatile UserDao userDao;

   private volatile CommentDao chatDao;

   private volatile TimestampDao asyncTimestampDao;

   @Override
   public ym createOpenHelper(xi configuration) {
      final xr _openCallback = new xr(configuration, new xr.a(1) {
         @Override
         public void createAllTables(yl _db) {
            // chatContent is keyed by time alone, so two rows with the same time value conflict.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `chatContent` (`time` INTEGER NOT NULL, `message_type` TEXT NOT NULL, `data` TEXT NOT NULL, `user_id` TEXT NOT NULL, PRIMARY KEY(`time`))");
            _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`user_id` TEXT NOT NULL, `new_user` TEXT NOT NULL, PRIMARY KEY(`user_id`))");
            _db.execSQL("CREATE TABLE IF NOT EXISTS `asyncTimestamp` (`user_id` TEXT NOT NULL, `time_stamp` TEXT NOT NULL, PRIMARY KEY(`user_id`))");
            // The identity hash written here matches the first hash passed after the callback
            // below, so both must change together.
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '675ec80d807f0ccd58b62d494ca025e4')");
         }

         @Override
         public void dropAllTables(yl _db) {
            // Drops the three data tables but leaves room_master_table, then notifies the
            // registered callbacks.
            _db.execSQL("DROP TABLE IF EXISTS `chatContent`");
            _db.execSQL("DROP TABLE IF EXISTS `users`");
            _db.execSQL("DROP TABLE IF EXISTS `asyncTimestamp`");
            if (mCallbacks != null) {
              for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                mCallbacks.get(_i).c(_db);
              }
            }
         }

         @Override
         public void onCreate(yl _db) {
            if (mCallbacks != null) {
              for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                mCallbacks.get(_i).onCreate(_db);
              }
            }
         }

         @Override
         public void onOpen(yl _db) {
            // The database is stored and invalidation tracking is set up before the callbacks run,
            // so callbacks see an initialised database.
            mDatabase = _db;
            internalInitInvalidationTracker(_db);
            if (mCallbacks != null) {
              for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                mCallbacks.get(_i).onOpen(_db);
              }
            }
         }

         @Override
         public void onPreMigrate(yl _db) {
            yb.k(_db);
         }

         @Override
         public void onPostMigrate(yl _db) {
         }

         @Override
         public xr.b onValidateSchema(yl _db) {
           // Expected column layout for chatContent. The check stops at the first table that
           // differs and returns its expected and found descriptions.
           final HashMap<String, ye.a> _columnsChatContent = new HashMap<String, ye.a>(4);
           // time is the only primary-key column (position 1). The other columns use 0.
           _columnsChatContent.put("time", new ye.a("time", "INTEGER", true, 1, null, 1));
           _columnsChatContent.put("message_type", new ye.a("message_type", "TEXT", true, 0, null, 1));
           _columnsChatContent.put("data", new ye.a("data", "TEXT", true, 0, null, 1));
           _columnsChatContent.put("user_id", new ye.a("user_id", "TEXT", true, 0, null, 1));
           final HashSet<ye.b> _foreignKeysChatContent = new HashSet<ye.b>(0);
           final HashSet<ye.d> _indicesChatContent = new HashSet<ye.d>(0);
           final ye _infoChatContent = new ye("chatContent", _columnsChatContent, _foreignKeysChatContent, _indicesChatContent);
           final ye _existingChatContent = ye.a(_db, "chatContent");
           if (! _infoChatContent.equals(_existingChatContent)) {
             return new xr.b(false, "chatContent(com.cybemex.mobilefirst.mfsupport.db.entity.CommentsEntity).\n"
                     + " Expected:\n" + _infoChatContent + "\n"
                     + " Found:\n" + _existingChatContent);
           }
           final HashMap<String, ye.a> _columnsUsers = new HashMap<String, ye.a>(2);
           _columnsUsers.put("user_id", new ye.a("user_id", "TEXT", true, 1, null, 1));
           _columnsUsers.put("new_user", new ye.a("new_user", "TEXT", true, 0, null, 1));
           final HashSet<ye.b> _foreignKeysUsers = new HashSet<ye.b>(0);
           final HashSet<ye.d> _indicesUsers = new HashSet<ye.d>(0);
           final ye _infoUsers = new ye("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
           final ye _existingUsers = ye.a(_db, "users");
           if (! _infoUsers.equals(_existingUsers)) {
             return new xr.b(false, "users(com.cybemex.mobilefirst.mfsupport.db.entity.UserEntity).\n"
                     + " Expected:\n" + _infoUsers + "\n"
                     + " Found:\n" + _existingUsers);
           }
           final HashMap<String, ye.a> _columnsAsyncTimestamp = new HashMap<String, ye.a>(2);
           _columnsAsyncTimestamp.put("user_id", new ye.a("user_id", "TEXT", true, 1, null, 1));
           _columnsAsyncTimestamp.put("time_stamp", new ye.a("time_stamp", "TEXT", true, 0, null, 1));
           final HashSet<ye.b> _foreignKeysAsyncTimestamp = new HashSet<ye.b>(0);
           final HashSet<ye.d> _indicesAsyncTimestamp = new HashSet<ye.d>(0);
           final ye _infoAsyncTimestamp = new ye("asyncTimestamp", _columnsAsyncTimestamp, _foreignKeysAsyncTimestamp, _indicesAsyncTimestamp);
           final ye _existingAsyncTimestamp = ye.a(_db, "asyncTimestamp");
           if (! _infoAsyncTimestamp.equals(_existingAsyncTimestamp)) {
             return new xr.b(false, "asyncTimestamp(com.cybemex.mobilefirst.mfsupport.db.entity.AsyncTimeStampEntity).\n"
                     + " Expected:\n" + _infoAsyncTimestamp + "\n"
                     + " Found:\n" + _existingAsyncTimestamp);
           }
           // Validation succeeds only when all three tables match.
           return new xr.b(true, null);
         }
      }, "675ec80d807f0ccd58b62d494ca025e4", "b1c7af810d081fbb6b07efabb0fa512c");
    final ym.b _sqliteConfig = ym.b.aE(configuration.context).bO(configuration.name).a(_openCallback).Be();
    final ym _helper = configuration.aRD.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public xn createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Change tracking covers the three data tables. No shadow or view tables are mapped.
    return new xn(this, _shadowTablesMap, _viewTables, "chatContent","users","asyncTimestamp");
  }

  @Override
  public UserDao getFirstDao() {
    // The volatile field lets the unlocked first read see a fully assigned DAO. The second check
    // under the lock keeps it to one instance.
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new UserDao_Impl(this);
        }
        return userDao;
      }
    }
  }

  @Override
  public CommentDao getSecondDao() {
    // Same lazy pattern as getFirstDao.
    if (chatDao != null) {
      return chatDao;
    } else {
      synchronized(this) {
        if(chatDao == null) {
          chatDao = new CommentDao_Impl(this);
        }
        return chatDao;
      }
    }
  }

  @Override
  public TimestampDao getThirdDao() {
    // Same lazy pattern. This one returns a RoomAsyncTimestampDao.
    if (asyncTimestampDao != null) {
      return asyncTimestampDao;
    } else {
      synchronized(this) {
        if(asyncTimestampDao == null) {
          asyncTimestampDao = new RoomAsyncTimestampDao(this);
        }
        return asyncTimestampDao;
      }
    }
  }
}

/*
 * Database definition for three tables: chatContent, keyed by time; users and asyncTimestamp, each
 * keyed by user_id. createOpenHelper wires schema version 1 into a callback that creates, drops
 * and validates these tables. The helper comes from the configuration's factory. onOpen stores the
 * open database and starts the invalidation tracker, which watches the same three tables. The
 * three DAOs are created lazily, each once, with double-checked locking on volatile fields, and
 * every DAO receives this database object.
 */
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
import unnamed.DBUtil;
import unnamed.DatabaseConfiguration;
import unnamed.InvalidationTracker;
import unnamed.OpenHelperCallback;
import unnamed.SupportDatabase;
import unnamed.SupportOpenHelper;
import unnamed.TableInfo;

public final class SupportRoomDatabase_Impl extends SupportRoomDatabase {
   /**
    * Volatile, so a thread that reads a non-null DAO without the lock also sees its finished
    * construction.
    */
   private volatile UserDao userDao;

   private volatile CommentDao chatDao;

   private volatile TimestampDao asyncTimestampDao;

   @Override
   public SupportOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // The delegate's argument is the schema version, 1. The first string passed after it is the
      // same identity value written to room_master_table below.
      final OpenHelperCallback _openCallback = new OpenHelperCallback(configuration, new OpenHelperCallback.Delegate(1) {
         @Override
         public void createAllTables(SupportDatabase _db) {
            // The time column is the sole primary key, so two chat rows with the same time value
            // collide.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `chatContent` (`time` INTEGER NOT NULL, `message_type` TEXT NOT NULL, `data` TEXT NOT NULL, `user_id` TEXT NOT NULL, PRIMARY KEY(`time`))");
            _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`user_id` TEXT NOT NULL, `new_user` TEXT NOT NULL, PRIMARY KEY(`user_id`))");
            _db.execSQL("CREATE TABLE IF NOT EXISTS `asyncTimestamp` (`user_id` TEXT NOT NULL, `time_stamp` TEXT NOT NULL, PRIMARY KEY(`user_id`))");
            // The bookkeeping table holds one row with a fixed id. INSERT OR REPLACE overwrites
            // that row rather than adding a second.
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '675ec80d807f0ccd58b62d494ca025e4')");
         }

         @Override
         public void dropAllTables(SupportDatabase _db) {
            _db.execSQL("DROP TABLE IF EXISTS `chatContent`");
            _db.execSQL("DROP TABLE IF EXISTS `users`");
            _db.execSQL("DROP TABLE IF EXISTS `asyncTimestamp`");
            if (mCallbacks != null) {
              for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                mCallbacks.get(_i).onDestructiveMigration(_db);
              }
            }
         }

         @Override
         public void onCreate(SupportDatabase _db) {
            // Registered callbacks are optional; with none, creation does nothing extra.
            if (mCallbacks != null) {
              for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                mCallbacks.get(_i).onCreate(_db);
              }
            }
         }

         @Override
         public void onOpen(SupportDatabase _db) {
            // The database is stored and the tracker initialized before user callbacks run, so
            // callbacks can already use both.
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
           final HashMap<String, TableInfo.Column> _columnsChatContent = new HashMap<String, TableInfo.Column>(4);
           _columnsChatContent.put("time", new TableInfo.Column("time", "INTEGER", true, 1, null, 1));
           _columnsChatContent.put("message_type", new TableInfo.Column("message_type", "TEXT", true, 0, null, 1));
           _columnsChatContent.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
           _columnsChatContent.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, 1));
           // No foreign keys or indices are expected, so a live table that has any would not
           // match.
           final HashSet<TableInfo.ForeignKey> _foreignKeysChatContent = new HashSet<TableInfo.ForeignKey>(0);
           final HashSet<TableInfo.Index> _indicesChatContent = new HashSet<TableInfo.Index>(0);
           final TableInfo _infoChatContent = new TableInfo("chatContent", _columnsChatContent, _foreignKeysChatContent, _indicesChatContent);
           final TableInfo _existingChatContent = TableInfo.read(_db, "chatContent");
           if (! _infoChatContent.equals(_existingChatContent)) {
             return new OpenHelperCallback.ValidationResult(false, "chatContent(com.cybemex.mobilefirst.mfsupport.db.entity.CommentsEntity).\n"
                     + " Expected:\n" + _infoChatContent + "\n"
                     + " Found:\n" + _existingChatContent);
           }
           final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(2);
           _columnsUsers.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, 1));
           _columnsUsers.put("new_user", new TableInfo.Column("new_user", "TEXT", true, 0, null, 1));
           final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
           final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
           final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
           final TableInfo _existingUsers = TableInfo.read(_db, "users");
           if (! _infoUsers.equals(_existingUsers)) {
             return new OpenHelperCallback.ValidationResult(false, "users(com.cybemex.mobilefirst.mfsupport.db.entity.UserEntity).\n"
                     + " Expected:\n" + _infoUsers + "\n"
                     + " Found:\n" + _existingUsers);
           }
           final HashMap<String, TableInfo.Column> _columnsAsyncTimestamp = new HashMap<String, TableInfo.Column>(2);
           _columnsAsyncTimestamp.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, 1));
           _columnsAsyncTimestamp.put("time_stamp", new TableInfo.Column("time_stamp", "TEXT", true, 0, null, 1));
           final HashSet<TableInfo.ForeignKey> _foreignKeysAsyncTimestamp = new HashSet<TableInfo.ForeignKey>(0);
           final HashSet<TableInfo.Index> _indicesAsyncTimestamp = new HashSet<TableInfo.Index>(0);
           final TableInfo _infoAsyncTimestamp = new TableInfo("asyncTimestamp", _columnsAsyncTimestamp, _foreignKeysAsyncTimestamp, _indicesAsyncTimestamp);
           final TableInfo _existingAsyncTimestamp = TableInfo.read(_db, "asyncTimestamp");
           if (! _infoAsyncTimestamp.equals(_existingAsyncTimestamp)) {
             return new OpenHelperCallback.ValidationResult(false, "asyncTimestamp(com.cybemex.mobilefirst.mfsupport.db.entity.AsyncTimeStampEntity).\n"
                     + " Expected:\n" + _infoAsyncTimestamp + "\n"
                     + " Found:\n" + _existingAsyncTimestamp);
           }
           // All three tables matched, so no error message is needed.
           return new OpenHelperCallback.ValidationResult(true, null);
         }
      }, "675ec80d807f0ccd58b62d494ca025e4", "b1c7af810d081fbb6b07efabb0fa512c");
    // The helper is configured with the database name and the callback above, then created by the
    // factory the configuration provides.
    final SupportOpenHelper.Configuration _sqliteConfig = SupportOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportOpenHelper _helper = configuration.openHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are declared, so invalidation covers only the three named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "chatContent","users","asyncTimestamp");
  }

  @Override
  public UserDao userDao() {
    // Fast path with no lock once the DAO exists. The second null check inside the lock stops two
    // threads that both saw null from creating two instances.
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
  public CommentDao commentDao() {
    // Same lazy pattern as userDao.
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

  /**
   * Same lazy, locked creation as the other two. The concrete class for this DAO is
   * RoomAsyncTimestampDao.
   */
  @Override
  public TimestampDao timestampDao() {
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

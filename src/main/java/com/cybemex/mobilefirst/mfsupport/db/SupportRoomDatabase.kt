package com.cybemex.mobilefirst.mfsupport.db

import android.content.Context
import androidx.room.RoomDatabase
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import unnamed.CommentDao
import unnamed.TimestampDao
import unnamed.UserDao
import unnamed.DatabaseBuilders

abstract class SupportRoomDatabase : RoomDatabase() {

    abstract fun userDao(): UserDao

    abstract fun commentDao(): CommentDao

    abstract fun timestampDao(): TimestampDao

    companion object {
        /**
         * The size of executor thread pool.
         */
        private var sPoolSize = 4

        /**
         * Fixed-size executor thread pool
         */
        private val sExecutor = Executors.newFixedThreadPool(sPoolSize)

        /**
         * The name of database
         */
        private var DATABASE_NAME = "support.db"

        /**
         * Lock object
         */
        private val sLock = Any()

        /**
         * Get executor thread pool
         */
        fun getExecutor(): ExecutorService {
            // One pool is shared by all callers. It is created once with the companion, so
            // changing sPoolSize afterwards does not resize it.
            return sExecutor
        }

        /**
         * Get database name
         */
        fun getDatabaseName(): String {
            return DATABASE_NAME
        }

        /**
         * Build new support db instance
         * @param context [Context]
         */
        fun buildDatabase(context: Context): SupportRoomDatabase {
            // Every call passes the same name, "support.db", so all instances built here use one
            // database.
            return DatabaseBuilders.databaseBuilder(context, SupportRoomDatabase::class.java, getDatabaseName())
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}

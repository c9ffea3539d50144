package com.cybemex.mobilefirst.commons.database;

import android.content.Context;

import androidx.room.RoomDatabase;

import unnamed.DatabaseBuilders;
import unnamed.DatabaseConfiguration;
import unnamed.FidoRepository;
import unnamed.InvalidationTracker;
import unnamed.SupportOpenHelper;

/**
 * The app's FIDO registrations, one row per MDN, in the "fido.db" database. One instance is
 * shared by the whole process; FIDODatabase_Impl supplies the schema and the DAO.
 */
public abstract class FIDODatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "fido.db";

    /** Kotlin-style entry point, as the callers write FIDODatabase.Companion.getInstance(context). */
    public static final Companion Companion = new Companion();

    private static volatile FIDODatabase instance;

    public abstract FidoRepository getFidoDao();

    public abstract SupportOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    public abstract InvalidationTracker createInvalidationTracker();

    public FidoRepository fidoDao() {
        return getFidoDao();
    }

    public FidoRepository fidoRepository() {
        return getFidoDao();
    }

    public FidoRepository getFidoRepository() {
        return getFidoDao();
    }

    public static final class Companion {

        private Companion() {
        }

        /** Opens the database on first use; later calls return the same instance. */
        public FIDODatabase getInstance(Context context) {
            FIDODatabase database = instance;
            if (database == null) {
                synchronized (FIDODatabase.class) {
                    database = instance;
                    if (database == null) {
                        database = DatabaseBuilders.databaseBuilder(
                                context.getApplicationContext(), FIDODatabase.class, DATABASE_NAME).build();
                        instance = database;
                    }
                }
            }
            return database;
        }
    }
}

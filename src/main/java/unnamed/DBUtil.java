package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the generated database code: running a query, and clearing the sync triggers the
 * database made for itself before a migration changes the tables.
 */
public final class DBUtil {

    private static final String SYNC_TRIGGER_PREFIX = "room_fts_content_sync_";

    private DBUtil() {
    }

    /** Runs the query on the database; the caller closes the cursor and releases the query. */
    public static Cursor query(RoomDatabase db, RoomSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        return db.query(query, signal);
    }

    /** Drops the content-sync triggers, which a migration must not find in its way. */
    public static void prepareForMigration(SupportDatabase db) {
        List<String> triggers = new ArrayList<>();
        Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        for (String trigger : triggers) {
            if (trigger.startsWith(SYNC_TRIGGER_PREFIX)) {
                db.execSQL("DROP TRIGGER IF EXISTS `" + trigger + "`");
            }
        }
    }
}

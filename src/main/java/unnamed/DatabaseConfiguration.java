package unnamed;

import android.content.Context;

import androidx.room.RoomDatabase;

import java.util.List;

/**
 * What a database builder settled on, handed to the database when it is set up: the file name,
 * the helper factory that opens it, the callbacks, and whether a schema-version change may drop
 * and recreate the tables.
 */
public class DatabaseConfiguration {

    public final Context context;

    public final String name;

    public final SupportOpenHelper.Factory openHelperFactory;

    public final List<RoomDatabase.Callback> callbacks;

    /** When true, a version change with no way to migrate fails instead of dropping the tables. */
    public final boolean requireMigration;

    public DatabaseConfiguration(Context context, String name, SupportOpenHelper.Factory openHelperFactory,
            List<RoomDatabase.Callback> callbacks, boolean requireMigration) {
        this.context = context;
        this.name = name;
        this.openHelperFactory = openHelperFactory;
        this.callbacks = callbacks;
        this.requireMigration = requireMigration;
    }
}

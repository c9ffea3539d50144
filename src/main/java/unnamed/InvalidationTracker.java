package unnamed;

import androidx.room.RoomDatabase;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Knows the tables (and the tables behind views) of one database, and the open database once it
 * is set up. A shadow table stands for the table whose data it holds.
 */
public class InvalidationTracker {

    private final RoomDatabase database;

    private final Map<String, Set<String>> viewTables;

    /** Lower-case table (or shadow table) name to the position of its table in tableNames. */
    private final Map<String, Integer> tableIds = new HashMap<>();

    private final String[] tableNames;

    private volatile SupportDatabase openDatabase;

    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap,
            Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.viewTables = viewTables;
        this.tableNames = new String[tableNames.length];
        for (int i = 0; i < tableNames.length; i++) {
            String table = tableNames[i].toLowerCase(Locale.US);
            tableIds.put(table, i);
            this.tableNames[i] = table;
            String shadow = shadowTablesMap.get(tableNames[i]);
            if (shadow != null) {
                tableIds.put(shadow.toLowerCase(Locale.US), i);
            }
        }
    }

    /** Called by the database once it has been opened. */
    public void internalInit(SupportDatabase db) {
        synchronized (this) {
            openDatabase = db;
        }
    }
}

package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * The shape of one table: its columns, foreign keys and indices. A generated database builds the
 * one it expects and compares it with read(db, table), which asks SQLite for the table as it is.
 */
public class TableInfo {

    /** The column was described by the code. */
    public static final int CREATED_FROM_ENTITY = 1;

    /** The column was read from the database file. */
    public static final int CREATED_FROM_DATABASE = 2;

    public final String name;

    public final Map<String, Column> columns;

    public final Set<ForeignKey> foreignKeys;

    public final Set<Index> indices;

    public TableInfo(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
        this.name = name;
        // The wrappers are read-only views, so later changes the caller makes to the maps or sets
        // passed in still show through.
        this.columns = Collections.unmodifiableMap(columns);
        this.foreignKeys = Collections.unmodifiableSet(foreignKeys);
        // indices may be null, meaning unknown; equals then skips the index check.
        this.indices = indices == null ? null : Collections.unmodifiableSet(indices);
    }

    /** Reads a table's columns, foreign keys and user-made indices from the database. */
    public static TableInfo read(SupportDatabase db, String tableName) {
        return new TableInfo(tableName, readColumns(db, tableName), readForeignKeys(db, tableName), readIndices(db, tableName));
    }

    private static Map<String, Column> readColumns(SupportDatabase db, String tableName) {
        Map<String, Column> columns = new HashMap<>();
        Cursor cursor = db.query("PRAGMA table_info(`" + tableName + "`)");
        try {
            int nameIndex = cursor.getColumnIndex("name");
            int typeIndex = cursor.getColumnIndex("type");
            int notNullIndex = cursor.getColumnIndex("notnull");
            int pkIndex = cursor.getColumnIndex("pk");
            int defaultIndex = cursor.getColumnIndex("dflt_value");
            while (cursor.moveToNext()) {
                String columnName = cursor.getString(nameIndex);
                // Any non-zero notnull counts as NOT NULL; the default stays as SQLite's text, or
                // null when none is declared.
                columns.put(columnName, new Column(columnName, cursor.getString(typeIndex), cursor.getInt(notNullIndex) != 0,
                        cursor.getInt(pkIndex), cursor.getString(defaultIndex), CREATED_FROM_DATABASE));
            }
        } finally {
            // The finally block closes the cursor even if reading a row throws.
            cursor.close();
        }
        return columns;
    }

    private static Set<ForeignKey> readForeignKeys(SupportDatabase db, String tableName) {
        // One row per column pair; rows with the same id belong to one key, ordered by seq.
        Map<Integer, TreeMap<Integer, String[]>> pairsById = new HashMap<>();
        // Per key id: the referenced table, ON DELETE action and ON UPDATE action, in that array
        // order, later read back as head[0], head[1] and head[2].
        Map<Integer, String[]> headById = new HashMap<>();
        Cursor cursor = db.query("PRAGMA foreign_key_list(`" + tableName + "`)");
        try {
            int idIndex = cursor.getColumnIndex("id");
            int seqIndex = cursor.getColumnIndex("seq");
            int tableIndex = cursor.getColumnIndex("table");
            int fromIndex = cursor.getColumnIndex("from");
            int toIndex = cursor.getColumnIndex("to");
            int onDeleteIndex = cursor.getColumnIndex("on_delete");
            int onUpdateIndex = cursor.getColumnIndex("on_update");
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                // Rewritten on every row of the key; rows of one key carry the same table and
                // actions, so the last write is kept.
                headById.put(id, new String[] {cursor.getString(tableIndex), cursor.getString(onDeleteIndex), cursor.getString(onUpdateIndex)});
                TreeMap<Integer, String[]> pairs = pairsById.get(id);
                if (pairs == null) {
                    pairs = new TreeMap<>();
                    pairsById.put(id, pairs);
                }
                // The TreeMap sorts by seq, so a composite key (a, b) referencing (x, y) yields
                // from [a, b] and to [x, y] even if rows arrive out of order.
                pairs.put(cursor.getInt(seqIndex), new String[] {cursor.getString(fromIndex), cursor.getString(toIndex)});
            }
        } finally {
            cursor.close();
        }
        Set<ForeignKey> keys = new HashSet<>();
        // Each id in headById was also put in pairsById on the same row, so the get below never
        // returns null.
        for (Map.Entry<Integer, String[]> entry : headById.entrySet()) {
            List<String> from = new ArrayList<>();
            List<String> to = new ArrayList<>();
            for (String[] pair : pairsById.get(entry.getKey()).values()) {
                from.add(pair[0]);
                to.add(pair[1]);
            }
            String[] head = entry.getValue();
            keys.add(new ForeignKey(head[0], head[1], head[2], from, to));
        }
        return keys;
    }

    private static Set<Index> readIndices(SupportDatabase db, String tableName) {
        // Only indices made with CREATE INDEX count; those SQLite makes for keys are left out.
        Set<Index> indices = new HashSet<>();
        // Name and unique flag of each kept index; the list cursor is closed before any per-index
        // query opens.
        List<String[]> listed = new ArrayList<>();
        Cursor cursor = db.query("PRAGMA index_list(`" + tableName + "`)");
        try {
            int nameIndex = cursor.getColumnIndex("name");
            int uniqueIndex = cursor.getColumnIndex("unique");
            int originIndex = cursor.getColumnIndex("origin");
            while (cursor.moveToNext()) {
                // origin is "c" for CREATE INDEX, while "u" and "pk" mark indices SQLite made for
                // UNIQUE and PRIMARY KEY constraints.
                if (!"c".equals(cursor.getString(originIndex))) {
                    continue;
                }
                // The unique flag travels as text, e.g. 1 becomes "1", and is turned back into a
                // boolean when the Index is built.
                listed.add(new String[] {cursor.getString(nameIndex), String.valueOf(cursor.getInt(uniqueIndex))});
            }
        } finally {
            cursor.close();
        }
        for (String[] index : listed) {
            TreeMap<Integer, String> columnsBySeq = new TreeMap<>();
            Cursor info = db.query("PRAGMA index_xinfo(`" + index[0] + "`)");
            try {
                int seqIndex = info.getColumnIndex("seqno");
                int cidIndex = info.getColumnIndex("cid");
                int columnIndex = info.getColumnIndex("name");
                while (info.moveToNext()) {
                    // index_xinfo also lists the rowid (cid -1) and expression terms (cid -2);
                    // only named table columns are kept.
                    if (info.getInt(cidIndex) < 0) {
                        continue;
                    }
                    // Keyed by seqno so the list keeps the index's column order, e.g. CREATE INDEX
                    // i ON t(b, a) gives [b, a].
                    columnsBySeq.put(info.getInt(seqIndex), info.getString(columnIndex));
                }
            } finally {
                info.close();
            }
            // Any flag other than "0" counts as unique.
            indices.add(new Index(index[0], !"0".equals(index[1]), new ArrayList<>(columnsBySeq.values())));
        }
        return indices;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TableInfo)) {
            return false;
        }
        TableInfo other = (TableInfo) o;
        // Null-safe name check: two null names match.
        if (name != null ? !name.equals(other.name) : other.name != null) {
            return false;
        }
        if (!columns.equals(other.columns)) {
            return false;
        }
        if (!foreignKeys.equals(other.foreignKeys)) {
            return false;
        }
        // Indices are compared only when both sides know them.
        if (indices == null || other.indices == null) {
            return true;
        }
        return indices.equals(other.indices);
    }

    @Override
    public int hashCode() {
        // indices are left out because equals can ignore them; hashing them would give equal
        // objects different hashes.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + columns.hashCode();
        result = 31 * result + foreignKeys.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + '}';
    }

    /** One column: its declared type (compared by SQLite type affinity), NOT NULL flag and key position. */
    public static class Column {

        public final String name;

        public final String type;

        /**
         * Derived from type in the constructor; equals and hashCode use it in place of the raw
         * type text.
         */
        public final int affinity;

        public final boolean notNull;

        /** Position in the primary key, from 1; 0 when the column is not part of it. */
        public final int primaryKeyPosition;

        public final String defaultValue;

        public final int createdFrom;

        public Column(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.defaultValue = defaultValue;
            this.createdFrom = createdFrom;
            // Computed from the type, so "VARCHAR(20)" and "TEXT" both get 2 and their columns can
            // compare equal.
            this.affinity = affinityOf(type);
        }

        /** SQLite's rules for the affinity of a declared type, tried in this order. */
        private static int affinityOf(String type) {
            // The first matching check wins: "BIGINT" gives 3, "CHARINT" also 3 since INT is
            // tested before CHAR, and "FLOATING POINT" gives 3 because it contains INT. A null
            // type shares code 5 with BLOB; an unmatched type such as "DECIMAL" gives 1.
            if (type == null) {
                return 5;
            }
            // Locale.US keeps upper-casing fixed whatever the device locale, so "int" becomes
            // "INT" even under a Turkish locale.
            String upper = type.toUpperCase(Locale.US);
            if (upper.contains("INT")) {
                return 3;
            }
            if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
                return 2;
            }
            if (upper.contains("BLOB")) {
                return 5;
            }
            if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
                return 4;
            }
            return 1;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Column)) {
                return false;
            }
            Column other = (Column) o;
            // Only name, NOT NULL, key position and affinity must match; the declared type text
            // and createdFrom take no part.
            if (primaryKeyPosition != other.primaryKeyPosition || !name.equals(other.name) || notNull != other.notNull
                    || affinity != other.affinity) {
                return false;
            }
            // Defaults are compared only when both sides state one.
            if (defaultValue != null && other.defaultValue != null) {
                return defaultValue.equals(other.defaultValue);
            }
            return true;
        }

        @Override
        public int hashCode() {
            // defaultValue is left out since equals may ignore it.
            int result = name.hashCode();
            result = 31 * result + affinity;
            result = 31 * result + (notNull ? 1231 : 1237);
            result = 31 * result + primaryKeyPosition;
            return result;
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull + ", primaryKeyPosition="
                    + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
        }
    }

    /** A foreign key: the referenced table, its actions, and the column pairs in order. */
    public static class ForeignKey {

        public final String referenceTable;

        public final String onDelete;

        public final String onUpdate;

        public final List<String> columnNames;

        public final List<String> referenceColumnNames;

        public ForeignKey(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
            this.referenceTable = referenceTable;
            this.onDelete = onDelete;
            this.onUpdate = onUpdate;
            this.columnNames = Collections.unmodifiableList(columnNames);
            this.referenceColumnNames = Collections.unmodifiableList(referenceColumnNames);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ForeignKey)) {
                return false;
            }
            ForeignKey other = (ForeignKey) o;
            // Every field takes part, and all five of this object's fields are dereferenced, so
            // they must be non-null here.
            return referenceTable.equals(other.referenceTable) && onDelete.equals(other.onDelete)
                    && onUpdate.equals(other.onUpdate) && columnNames.equals(other.columnNames)
                    && referenceColumnNames.equals(other.referenceColumnNames);
        }

        @Override
        public int hashCode() {
            int result = referenceTable.hashCode();
            result = 31 * result + onDelete.hashCode();
            result = 31 * result + onUpdate.hashCode();
            result = 31 * result + columnNames.hashCode();
            result = 31 * result + referenceColumnNames.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "ForeignKey{referenceTable='" + referenceTable + "', onDelete='" + onDelete + "', onUpdate='" + onUpdate
                    + "', columnNames=" + columnNames + ", referenceColumnNames=" + referenceColumnNames + '}';
        }
    }

    /** An index made with CREATE INDEX: its name, whether it is unique, and its columns in order. */
    public static class Index {

        public final String name;

        public final boolean unique;

        public final List<String> columns;

        /**
         * The column list is stored as passed, unlike ForeignKey's lists, which are wrapped
         * read-only.
         */
        public Index(String name, boolean unique, List<String> columns) {
            this.name = name;
            this.unique = unique;
            this.columns = columns;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Index)) {
                return false;
            }
            Index other = (Index) o;
            // The index name must match too, so the same columns under another name count as a
            // different index.
            return unique == other.unique && columns.equals(other.columns) && name.equals(other.name);
        }

        @Override
        public int hashCode() {
            int result = name.hashCode();
            result = 31 * result + (unique ? 1 : 0);
            result = 31 * result + columns.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + '}';
        }
    }
}

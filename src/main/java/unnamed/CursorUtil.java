package unnamed;

import android.database.Cursor;

/**
 * Column look-ups for the generated DAO code.
 */
public final class CursorUtil {

    private CursorUtil() {
    }

    /** The index of a result column, also accepting the name as written with backticks. */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index < 0) {
            index = cursor.getColumnIndex("`" + name + "`");
        }
        if (index < 0) {
            throw new IllegalArgumentException("column '" + name + "' does not exist");
        }
        return index;
    }
}

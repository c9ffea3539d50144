/*
 * Holds one variable of a linear constraint system: its kind, ids, value, strength and flags, plus
 * a growable list of the constraint rows it appears in. Rows are added and removed by reference
 * identity, and removeFromAll passes each row to its own variables before dropping all of them.
 */
package unnamed;

import java.util.Arrays;

public class LinearVariable {
    private static int countA = 1;
    private static int count = 1;
    private static int countB = 1;
    private static int countC = 1;
    private static int countD = 1;
    private String mName;
    VariableType type;
    public int id = -1;
    int index = -1;
    public float value;
    public int strength = 0;
    float[] values = new float[7];
    /**
     * Starts with room for 8 rows; only the first rowCount slots are live.
     */
    ConstraintRow[] rows = new ConstraintRow[8];
    int rowCount = 0;
    public int flags = 0;

    public LinearVariable(VariableType type, String name) {
        this.type = type;
    }

    static void incrementCount() {
        count++;
    }

    /**
     * A row that is already held (same reference) is ignored. When the array is full it doubles in
     * size, so the ninth row grows it from 8 to 16 slots.
     */
    public final void addRow(ConstraintRow row) {
        for (int i = 0; i < rowCount; i++) {
            if (rows[i] == row) {
                return;
            }
        }

        if (rowCount >= rows.length) {
            rows = Arrays.copyOf(rows, rows.length * 2);
        }
        rows[rowCount] = row;
        rowCount++;
    }

    /**
     * Later rows shift left over the match. Removing B from [A, B, C] moves C into slot 1 and
     * drops rowCount to 2. Only the first match is removed.
     */
    public final void removeRow(ConstraintRow row) {
        int count = rowCount;
        for (int i = 0; i < count; i++) {
            if (rows[i] == row) {
                for (int j = 0; j < count - i - 1; j++) {
                    rows[i + j] = rows[i + j + 1];
                }
                rowCount--;
                return;
            }
        }
    }

    /**
     * Calls updateFromRow on each held row's variables with the given row and false, then empties
     * the list by zeroing rowCount.
     */
    public final void removeFromAll(ConstraintRow row) {
        int count = rowCount;
        for (int i = 0; i < count; i++) {
            rows[i].variables.updateFromRow(rows[i], row, false);
        }
        rowCount = 0;
    }

    @Override
    public String toString() {
        return mName + "";
    }

    /**
     * Zeroing rowCount drops all held rows without clearing the array.
     */
    public void reset() {
        mName = null;
        type = VariableType.UNKNOWN;
        strength = 0;
        id = -1;
        index = -1;
        value = 0;
        rowCount = 0;
        flags = 0;
    }

    public void setType(VariableType type, String name) {
        this.type = type;
    }

    public enum VariableType {
        UNRESTRICTED,
        CONSTANT,
        SLACK,
        ERROR,
        UNKNOWN
    }

}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a sheet: cells by column, created up to the column first asked for.
 */
public class Row {
    private final List<Cell> cells = new ArrayList<>();

    /** The cell at the column; the row grows with empty cells to reach it. */
    public Cell getCell(int column) {
        while (cells.size() <= column) {
            cells.add(new Cell());
        }
        return cells.get(column);
    }

    /** The number of cells the row holds. */
    public int size() {
        return cells.size();
    }

    /** One cell's text. */
    public static class Cell {
        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}

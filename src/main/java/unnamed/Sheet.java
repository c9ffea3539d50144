package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * One named sheet: rows by index, created when first asked for, and a width per column.
 */
public class Sheet {
    private final String name;
    private final TreeMap<Integer, Row> rows = new TreeMap<>();
    private final TreeMap<Integer, Integer> columnWidths = new TreeMap<>();

    Sheet(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The row at the index, added empty when the sheet has none there yet. */
    public Row getRow(int index) {
        Row row = rows.get(index);
        if (row == null) {
            row = new Row();
            rows.put(index, row);
        }
        return row;
    }

    /** The row at the index, or null when none was made there. */
    Row findRow(int index) {
        return rows.get(index);
    }

    /** The index of the last row made, or -1 when the sheet has no rows. */
    public int getLastRowNum() {
        return rows.isEmpty() ? -1 : rows.lastKey();
    }

    /** The cells of the column at the index, one for each row that reaches that column. */
    public List<Row.Cell> getColumn(int index) {
        List<Row.Cell> cells = new ArrayList<>();
        for (Row row : rows.values()) {
            if (index < row.size()) {
                cells.add(row.getCell(index));
            }
        }
        return cells;
    }

    public void setColumnWidth(int column, int width) {
        columnWidths.put(column, width);
    }

    public int getColumnWidth(int column) {
        Integer width = columnWidths.get(column);
        return width != null ? width : 0;
    }
}

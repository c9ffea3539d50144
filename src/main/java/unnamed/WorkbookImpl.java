package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Workbook kept in memory. write puts each sheet out as tab-separated text: the sheet's name on
 * its own line, then one line per row (rows that were never touched come out empty), with tabs and
 * line breaks inside cell values replaced by spaces.
 */
public class WorkbookImpl implements Workbook {
    private final Map<String, Sheet> sheets = new LinkedHashMap<>();

    @Override
    public Sheet getSheet(String name) {
        return sheets.get(name);
    }

    @Override
    public Sheet createSheet(String name) {
        Sheet sheet = new Sheet(name);
        sheets.put(name, sheet);
        return sheet;
    }

    @Override
    public void write(OutputStream out) throws IOException {
        Writer writer = new OutputStreamWriter(out, StandardCharsets.UTF_8);
        for (Sheet sheet : sheets.values()) {
            writer.write(sheet.getName());
            writer.write('\n');
            for (int index = 0; index <= sheet.getLastRowNum(); index++) {
                Row row = sheet.findRow(index);
                if (row != null) {
                    for (int column = 0; column < row.size(); column++) {
                        if (column > 0) {
                            writer.write('\t');
                        }
                        String value = row.getCell(column).getValue();
                        writer.write(value == null ? "" : value.replace('\t', ' ').replace('\n', ' ').replace('\r', ' '));
                    }
                }
                writer.write('\n');
            }
        }
        writer.flush();
    }
}

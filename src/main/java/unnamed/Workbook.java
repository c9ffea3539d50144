package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A spreadsheet of named sheets, as the analytics tag recorder fills and saves it.
 */
public interface Workbook {

    /** The sheet with the given name, or null when there is none. */
    Sheet getSheet(String name);

    /** Adds an empty sheet with the given name and returns it. */
    Sheet createSheet(String name);

    /** Writes every sheet to the stream. */
    void write(OutputStream out) throws IOException;
}

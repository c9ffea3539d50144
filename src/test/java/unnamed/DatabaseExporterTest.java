/*
 * Fills an in-memory SQLite table with five REAL values, exports it as JSON with a row limit of 3,
 * and checks which rows remain and that the newest keeps its fraction.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import java.io.ByteArrayOutputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A limited export keeps the last rows up to the limit, with REAL cells at double precision. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseExporterTest {

    @Test
    public void limitedExportKeepsTheLastRowsAtFullPrecision() throws Exception {
        // create(null) gives an in-memory database that exists only while it is open.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE Readings (Value REAL)");
        for (int i = 0; i < 5; i++) {
            // The values run from 1700000000.125 to 1700000004.125. They need about 13 significant
            // digits, more than a float holds, so reading them as float would lose the .125.
            db.execSQL("INSERT INTO Readings VALUES (?)", new Object[]{1700000000.125 + i});
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        new DatabaseExporter().exportDatabase("test", null, null, db, out, true, 3);

        JSONObject rows = new JSONObject(out.toString("UTF-8")).getJSONObject("Readings").getJSONObject("Rows");
        // Three of the five rows remain after the limit.
        assertEquals(3, rows.length());
        // Key "4" holds the value inserted at i = 4, the last one, so the kept rows are the last
        // three. A delta of 0 requires the exact double back.
        assertEquals(1700000004.125, rows.getJSONArray("4").getDouble(0), 0);
    }
}

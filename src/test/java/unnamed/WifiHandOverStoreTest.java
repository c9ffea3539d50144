/*
 * Exercises the store on a Robolectric SQLite database with a plain Application. One test writes
 * an on record and an off record an hour apart and reads the day's on-time twice. The other writes
 * one record, runs the age cleanup past it and queries the table directly through the shared
 * analytics database. The store is closed after every test, and the second test also closes the
 * shared database itself.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Wi-Fi on-time per day and the state kept by the cleanup. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WifiHandOverStoreTest {

    private static final long NOON = 1797336000000L; // 2026-12-15 12:00 UTC
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A new store per test instance; each test calls openDatabase before writing.
     */
    private final WifiHandOverStore store = new WifiHandOverStore(app);

    @After
    public void close() {
        store.closeDB();
    }

    @Test
    public void onTimeIsTheSameOnASecondRead() {
        store.openDatabase();
        store.insertWifiRecord(NOON, 1);
        // State 1 at NOON, then 0 an hour later, gives one on interval of 3600000 ms for that day.
        store.insertWifiRecord(NOON + 3600000L, 0);
        // The first result is discarded; the second read must still give 3600000, so reading must
        // not change the stored records in a way that alters the total.
        store.getWifiOnTimeByDay(NOON, NOON);
        assertEquals(3600000L, store.getWifiOnTimeByDay(NOON, NOON).get(0).getDuration());
    }

    @Test
    public void cleanupKeepsTheLastWifiState() {
        store.openDatabase();
        store.insertWifiRecord(NOON, 0);
        // The cutoff is one second after the only record, so age alone would remove it; the test
        // expects it kept as the last known Wi-Fi state.
        store.deleteWifiRecordsOlderThan(NOON + 1000L);
        Cursor c = BatteryAnalyticsDatabase.openDatabase(app).rawQuery("Select ActualTime, WiFiState from TableWifi", null);
        try {
            c.moveToFirst();
            assertEquals(1, c.getCount());
            assertEquals(NOON, c.getLong(0));
            assertEquals(0, c.getInt(1));
        } finally {
            c.close();
            BatteryAnalyticsDatabase.closeDatabase();
        }
    }
}

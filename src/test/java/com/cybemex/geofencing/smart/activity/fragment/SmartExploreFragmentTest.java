/*
 * Sets up a host that reports Bluetooth LE, a BeaconScanner and the scanning flag, attaches the
 * Explore fragment, then makes it menu-visible. The test reads the scanner's private break time by
 * reflection and looks for an ExploreMode row among the database's Counter records.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.database.Cursor;

import androidx.fragment.app.FragmentActivity;

import com.cybemex.geofencing.smart.ble.BeaconScanner;
import com.cybemex.geofencing.smart.db.GeofenceDB;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * The Explore tab shown while beacons are being scanned: scanning speeds up and the visit is
 * counted.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartExploreFragmentTest {

    /**
     * The flag and the scanner are static and shared, so each test resets both, or the next test
     * in the same process would start with a scan in progress.
     */
    @After
    public void stopScanning() {
        SMARTAbstractFragment.isBLEScanningInProgress = false;
        BeaconScanner.reset();
    }

    @Test
    public void shownExploreTabScansFasterAndCountsTheVisit() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The BLE feature is set before BeaconScanner.init is given this host.
        shadowOf(host.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BeaconScanner scanner = BeaconScanner.init(host, null, null);
        SMARTAbstractFragment.isBLEScanningInProgress = true;
        SmartExploreFragment explore = SmartExploreFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, explore).commitNow();

        // Menu visibility is what this test treats as the tab being shown, and the checks below
        // run straight after it with no looper idling.
        explore.setMenuVisibility(true);

        assertEquals(10000, (int) ReflectionHelpers.getField(scanner, "breakTimeMs"));
        Cursor counters = GeofenceDB.getInstance(host).getRecordByType("Counter");
        boolean counted = false;
        while (counters.moveToNext()) {
            // Column 0 of each Counter row is compared, and |= keeps counted true once any row
            // matches, so extra rows do no harm.
            counted |= "ExploreMode".equals(counters.getString(0));
        }
        counters.close();
        assertTrue(counted);
    }
}

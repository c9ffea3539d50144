/*
 * Runs repeated Bluetooth LE scan windows through the older adapter scan API and reports the
 * strongest beacon seen in each window. setScanning(true, tag) registers a tag, starts the radio
 * scan and posts a stop runnable on the handler. Meanwhile the scan callback collects readings at
 * or above the threshold into per-address entries. When the window ends, the entry with the
 * highest average RSSI goes to the listener and the event bus. A break runnable then clears state
 * and restarts the cycle while tags remain. Callers, the scan callback and both runnables share
 * the tag set, the scanning flag, the entries map and strongestEntry.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;

import com.cybemex.mobilefirst.MobileFirstApplication;

import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

/**
 * This class performs the scanning activity.
 */
@SuppressLint("NewApi")
public class LegacyBeaconScanner
{


    // **************************************************************************************************
    // Private Fields
    // **************************************************************************************************

    private static LegacyBeaconScanner instance;
    /**
     * Static, so every instance shares one adapter reference, and each constructor run that gets
     * past the feature check overwrites it.
     */
    private static BluetoothAdapter mBluetoothAdapter;

    /**
     * Filled in, together with eventBus, by the members injector; stays null when the constructor
     * returns before injection.
     */
    @Inject
    AppPreferences sharedPreferencesUtil;

    public final String beaconUuid = "27BBB38E-3059-4396-8CAA-44FD175F5C06";

    /**
     * The scan callback holds this lock while it reads and updates entries.
     */
    Object lock = new Object();

    /**
     * True from scan start until the stop runnable runs or a final setScanning(false). It blocks a
     * second start during a window and tells the break runnable whether a newer scan is already
     * under way.
     */
    private volatile boolean scanning;

    Context mContext;
    Handler mHandler;
    /**
     * Tags of callers that want scanning. The cycle keeps restarting while it is non-empty, and a
     * stop only takes effect once it is empty.
     */
    Set scanTags = new HashSet<>();


    /**
     * Keyed by device address and cleared at each scan start and again after the break, so it
     * holds only the current window's readings.
     */
    ConcurrentHashMap<String, LegacyBeaconEntry> entries = new ConcurrentHashMap<>();

    /**
     * Winner of the last completed window; reset to null after the break when no newer scan has
     * started.
     */
    LegacyBeaconEntry strongestEntry = null;

    /**
     * With these defaults one cycle is a 3000 ms scan followed by a 10000 ms break, about 13 s
     * from start to restart.
     */
    private int breakTimeMs = 10000;
    private int scanDurationMs = 3000;
    /**
     * The scan callback drops readings weaker than this, so -66 is ignored and -65 is kept.
     */
    private final int rssiThreshold = -65;
    /**
     * Average reported by an entry that has no repeat sightings.
     */
    private final int minRssi = -100;

    private int noValue = -1;

    @Inject
    EventBus2 eventBus;
    /**
     * Receives onDeviceEvent with the winning beacon, or onDisconnected after an empty window; it
     * is checked for null before each use.
     */
    BluetoothLeManager.Listener listener;

    protected LegacyBeaconScanner() {

    }


    // **************************************************************************************************
    // Constants
    // **************************************************************************************************

    private static final String TAG = "BeaconScannerLegacy";


    // **************************************************************************************************
    // Public Constructors
    // **************************************************************************************************

    public LegacyBeaconScanner(Context context, Handler h) {
        mContext = context;
        mHandler = h;
        // Each early return leaves the members uninjected; the first two also leave the shared
        // adapter field as it was.
        if (mContext == null || mHandler == null) {
            return;
        }

        if (!mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            return;
        }
        // Only reached when a context, a handler and the BLE system feature are all present.
        MobileFirstApplication.dependencyGraphOf(mContext.getApplicationContext()).inject(this);

        // Initializes Bluetooth adapter.
        final BluetoothManager bluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();

        // Checks if Bluetooth is supported on the device.
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
            // A present but disabled adapter is still stored before this return.
            return;
        }

        // The field already defaults to false; this line only runs when the adapter is present and
        // enabled.
        scanning = false;

    }


    // **************************************************************************************************
    // Public Properties
    // **************************************************************************************************


    /**
     * set the current break time between scans
     *
     * @param breakMS the current time in MS between scans
     */
    public void setBreakTime(int breakMS) {
        FileLogger2.debug(TAG, "updating BLE break time to:" + breakMS);
        // The new value applies to the next break runnable that is posted; one already waiting
        // keeps the delay it was posted with.
        breakTimeMs = breakMS;
    }

    /**
     * This will turn on and off the repeating scanning
     * Use this for ONE cycle.... start / stop scanner.. .it will restart itself
     *
     * @param enable true to turn on scanning, false to turn off
     */
    public void setScanning(boolean enable, final String tag) {

        if (enable) {
            // A call during an active window returns here before its tag is added, so that tag is
            // not registered.
            if (scanning) {
                FileLogger2.debug(TAG, "scanning in Progress");
                return;
            }

            // Returns before registering the tag when no adapter was obtained.
            if (mBluetoothAdapter == null) {
                return;
            }

            // A null tag starts a scan without registering anything; the restart after the entry
            // beacon tag is dropped relies on this.
            if (tag != null) {
                scanTags.add(tag);
            }
            scanning = true;
            FileLogger2.debug(TAG, "Start BLE scanning");
            // Dropping old entries means the window ranks only readings from this scan.
            entries.clear();
            mBluetoothAdapter.startLeScan(scanCallback);

            // The tag captured here is passed to each restart in this chain while it stays
            // registered.
            mHandler.postDelayed(new Runnable() {
                // Ends the scan window after scanDurationMs, picks the winner, notifies, and
                // schedules the break.
                @Override
                public void run() {

                    FileLogger2.debug(TAG, "Scannig time complete");

                    if (scanning) {
                        scanning = false;
                        mBluetoothAdapter.stopLeScan(scanCallback);
                    }


                    // Despite its name, lowestRssi ends up holding the highest average seen; the
                    // starting 0 is replaced by the first entry's average before it is logged.
                    int lowestRssi = 0;

                    if (entries != null && entries.size() > 0) {

                        FileLogger2.debug(TAG, "entriesList size is: " + entries.size());
                        Iterator<LegacyBeaconEntry> itr = entries.values().iterator();
                        if (itr != null && itr.hasNext()) {


                            // get first entry
                            strongestEntry = itr.next();
                            // Linear search for the maximum average, seeded with the first entry
                            // in the map's iteration order.
                            lowestRssi = strongestEntry.getAverageRssi();

                            while (itr.hasNext()) {
                                LegacyBeaconEntry entry = itr.next();
                                int current = entry.getAverageRssi();
                                // The strict comparison keeps the earlier entry on a tie. With
                                // averages -60, -55 and -58, the -55 entry wins and the logged
                                // value is -55.
                                if (current > lowestRssi) {
                                    // if we have a strong signal replace our previous limie
                                    // mean lower is farther away
                                    lowestRssi = current;
                                    strongestEntry = entry;
                                }
                            }

                        }
                        FileLogger2.debug(TAG, "mean lowestRssi is:" + lowestRssi);

                        // The listener is told first, then the same Beacon2 is posted on the event
                        // bus.
                        if (strongestEntry != null && strongestEntry.getBeacon() != null) {

                            if (listener != null ) {
                                listener.onDeviceEvent(strongestEntry.getBeacon());
                            }

                            if (eventBus != null) {
                                eventBus.post(strongestEntry.getBeacon());
                            }
                        }

                    } else {
                        // An empty window sends onDisconnected and posts nothing to the event bus.
                        if (listener != null ) {
                            listener.onDisconnected();
                        }

                        FileLogger2.debug(TAG, "No beacon found for this time cycle");
                    }

                    // take a break between scans
                    mHandler.postDelayed(new Runnable() {
                        // Runs breakTimeMs after the window ends and decides whether another scan
                        // window starts.
                        @Override
                        public void run() {
                            FileLogger2.debug(TAG, "Break time complete");

                            //clear away cached entries. We only need the last call
                            if (!scanning) {
                                // Skipped when a new window has already started, so that window's
                                // fresh entries are kept.
                                entries.clear();
                                strongestEntry = null;
                            }

                            //if we aren't scanning, who should restart
                            if (!scanning && scanTags != null && scanTags.size() > 0) {
                                //it's important to check scanning status. if the scanner is active
                                // (order of handlers)
                                String nextTag = scanTags.contains(tag) ? tag : (String) scanTags.iterator().next();
                                // nextTag prefers this chain's own tag while it is registered,
                                // otherwise any registered tag. If the entry beacon tag is
                                // registered and the stored start is under 30 minutes old,
                                // scanning restarts. If that tag is registered but the start is,
                                // say, 45 minutes old, the tag is removed and scanning restarts
                                // only if other tags remain. Without that tag, scanning restarts
                                // unless nextTag contains the entry beacon text as a substring.
                                if (scanTags.contains(AppConstants.ON_ENTRY_BEACON) && isRecentlyActive()) {
                                    // entry beacon tag while the scanning start is recent: scan again
                                    setScanning(true, nextTag);
                                } else if (scanTags.contains(AppConstants.ON_ENTRY_BEACON) && !isRecentlyActive()) {
                                    // entry beacon tag after the 30 minute window: drop that tag
                                    scanTags.remove(AppConstants.ON_ENTRY_BEACON);
                                    // The restart passes a null tag, so nothing new is registered,
                                    // and that chain's next break picks the first remaining tag as
                                    // nextTag.
                                    if (!scanTags.isEmpty()) {
                                        // other tags remain: scan again
                                        setScanning(true, null);
                                    }
                                } else if (!nextTag.contains(AppConstants.ON_ENTRY_BEACON)) {
                                    // other tags: scan again
                                    setScanning(true, nextTag);
                                }
                            }
                        }
                    }, breakTimeMs);
                }
            }, scanDurationMs);

        } else {
            // A tag that was never registered leaves the set as it was; if the set is then empty,
            // the stop still proceeds.
            FileLogger2.debug(TAG, "Stop BLE scanning");
            // Removes only this tag. Scanning goes on while other tags remain.
            scanTags.remove(tag);
            if (!scanTags.isEmpty()) {
                return;
            }
            scanning = false;

            mBluetoothAdapter.stopLeScan(scanCallback);
            // Removing every pending callback and message on this handler cancels the stop and
            // break runnables. As a result, a window in progress reports nothing and no restart
            // follows. It also drops anything else posted to the same handler.
            mHandler.removeCallbacksAndMessages(null);
        }

    }


    // true while fewer than 30 minutes have passed since the stored scanning start time
    @TargetApi(Build.VERSION_CODES.N)
    private boolean isRecentlyActive(){

        // Reads the stored scanning start time in milliseconds and compares the whole minutes
        // elapsed with 30.
        long onMarshmallow = AppPreferences.getScanningStart(mContext);

        if (String.valueOf(onMarshmallow) != null) {
            int difference = 30;
            long timeStamp = new Date(System.currentTimeMillis()).getTime();
            long timeOnLollipop =  onMarshmallow;

            // Both divisions truncate. 1,799,999 ms elapsed gives 1799 s and 29 minutes, so the
            // result is true; 1,800,000 ms gives 30 minutes, so false. A start time in the future
            // gives zero or a negative count and also returns true.
            Long areMins = ((timeStamp - timeOnLollipop) / 1000) / 60;
            int timedOut = areMins.intValue();

            if (difference > timedOut) {
                return true;
            } else {
                return false;
            }
        }else {
            return false;
        }

    }


    // **************************************************************************************************
    // Scanner Callbacks
    // **************************************************************************************************
    private BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {


        // Called by the adapter for each advertisement during a window. Each reading is filtered
        // by strength, parsed into a Beacon2 and merged by device address.
        @Override
        public void onLeScan(final BluetoothDevice bluetoothDevice, final int rssi, final byte[] scanRecord) {

            if (bluetoothDevice == null) {
                FileLogger2.debug(TAG, "onLeScan device is NULL");
                return;
            }

            synchronized (lock) {
                if (rssi >= rssiThreshold) {
                    // When parsing the raw record yields null, the reading is logged and ignored.
                    Beacon2 b = Beacon2.fromScanRecord(scanRecord, rssi);

                    if (b != null && entries != null) {
                        LegacyBeaconEntry entry = entries.get(bluetoothDevice.getAddress());
                        // On a repeat sighting, count goes up by one and the reading is added to
                        // the sum. A first sighting only creates the entry, so its reading does
                        // not enter the average.
                        if (entry != null) {
                            FileLogger2.debug(TAG, "updating entry for: " + bluetoothDevice.getAddress() + " rssi: " + rssi);
                            entry.incrementCount();
                            entry.setRssi(rssi);
                        } else {
                            entries.put(bluetoothDevice.getAddress(), new LegacyBeaconEntry (b));
                            FileLogger2.debug(TAG, "Ading entry for: " + bluetoothDevice.getAddress());
                        }
                    } else {
                        FileLogger2.debug(TAG, "Unsupported beacon detected, ingoring");

                    }
                }

            }
        }
    };

    // **************************************************************************************************
    // Helper Classes
    // **************************************************************************************************
    /**
     * Holds the beacon object and other values about the beacon, such as how many times it has been found
     * and the initial rssi value.
     */
    class LegacyBeaconEntry {

        // **************************************************************************************************
        // Private Fields
        // **************************************************************************************************

        Beacon2 beacon;
        /**
         * initialRssi is taken from the beacon at creation; count and rssiSum cover only the later
         * sightings recorded by incrementCount and setRssi.
         */
        int initialRssi;
        int count;
        int rssiSum;

        // **************************************************************************************************
        // Public Constructors
        // **************************************************************************************************
        LegacyBeaconEntry(Beacon2 beacon) {
            this.beacon = beacon;
            this.initialRssi = beacon.getRssi();
            this.count = 0;
            this.rssiSum = 0;
        }

        // **************************************************************************************************
        // Public Properties
        // **************************************************************************************************

        public void setRssi(int rssi) {
            // Adds to the running sum rather than replacing the last reading; callers pair it with
            // incrementCount.
            this.rssiSum += rssi;
        }

        public void incrementCount() {
            this.count += 1;
        }

        public Beacon2 getBeacon() {
            return beacon;
        }

        public int getAverageRssi() {
            // Integer division truncates toward zero, so sightings of -60 and -70 give -130/2 =
            // -65, and -131/2 also gives -65. An entry seen once has count 0 and reports -100, so
            // it ranks below any entry with repeat sightings, whose average is at least -65.
            if (count > 0) {
                return rssiSum / count;
            }

            return minRssi;
        }
    }


}

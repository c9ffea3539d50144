/*
 * Runs repeated Bluetooth LE scan windows through the newer LE scanner API and reports the
 * strongest beacon seen in each window. setScanning(true, tag) registers a tag, starts a low-power
 * scan and posts a stop runnable on the handler. Single and batched scan results both go through
 * processResult, which keeps readings at or above -70 in per-address entries. When the window
 * ends, the entry with the highest average RSSI goes to the listener and the event bus. A break
 * runnable then clears state and restarts while tags remain. A start needs a non-null tag, and the
 * LE scanner is fetched again when it is null.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelUuid;

import com.cybemex.mobilefirst.MobileFirstApplication;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

/**
 * This class performs the scanning activity.
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class LollipopBeaconScanner {


    // **************************************************************************************************
    // Private Fields
    // **************************************************************************************************

    private static LollipopBeaconScanner instance;
    /**
     * Instance field, so each scanner keeps its own adapter reference.
     */
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Null when Bluetooth was off when it was fetched; setScanning fetches it again before
     * starting.
     */
    private BluetoothLeScanner leScanner;

    /**
     * Set together with eventBus by the members injector; null if the constructor returned before
     * injection.
     */
    @Inject
    AppPreferences sharedPreferencesUtil;

    /**
     * Used only to build the service UUID filter in setScanning.
     */
    public final String beaconUuid = "27BBB38E-3059-4396-8CAA-44FD175F5C06";

    /**
     * processResult holds this lock while it reads and updates entries.
     */
    Object lock = new Object();

    /**
     * True from scan start until the stop runnable runs or a final stop call. It blocks
     * overlapping starts and tells the break runnable whether a newer window has begun.
     */
    private volatile boolean scanning;

    Context mContext;
    Handler mHandler;
    /**
     * Tags of callers that want scanning. Restarts continue while it is non-empty, and a stop only
     * ends scanning once it is empty.
     */
    Set scanTags = new HashSet<>();

    /**
     * Keyed by device address; cleared at each scan start and after the break.
     */
    ConcurrentHashMap<String, LollipopBeaconEntry> entries = new ConcurrentHashMap<>();
    /**
     * Winner of the last completed window; reset after the break when no newer scan has started.
     */
    LollipopBeaconEntry strongestEntry = null;

    /**
     * Defaults give a 3000 ms scan followed by a 10000 ms break, about 13 s per cycle.
     */
    private int breakTimeMs = 10000;
    private int scanDurationMs = 3000;
    /**
     * processResult keeps -70 and drops and logs -71.
     */
    private final int rssiThreshold = -70; // worst sig allowed
    /**
     * Average reported by an entry with no repeat sightings.
     */
    private final int minRssi = -100;

    private int noValue = -1;

    @Inject
    EventBus2 eventBus;
    /**
     * Receives onDeviceEvent with the winner, or onDisconnected after an empty window; it is
     * checked for null before each call.
     */
    BluetoothLeManager.Listener listener;


    protected LollipopBeaconScanner() {

    }


    // **************************************************************************************************
    // Constants
    // **************************************************************************************************

    private static final String TAG = "BeaconScannerLollipop";


    // **************************************************************************************************
    // Public Constructors
    // **************************************************************************************************

    public LollipopBeaconScanner(Context context, Handler h) {

        mContext = context;
        mHandler = h;
        // Each early return leaves the members uninjected and the adapter and LE scanner null.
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
        // getBluetoothLeScanner returns null while Bluetooth is off, so this may stay null;
        // setScanning fetches it again.
        leScanner = mBluetoothAdapter.getBluetoothLeScanner();

        // Checks if Bluetooth is supported on the device.
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
            // A present but disabled adapter is still stored before this return.
            return;
        }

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
        // Applies to the next break runnable posted; one already waiting keeps its original delay.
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
            // A call during an active window returns before its tag is added, so that tag is not
            // registered.
            if (scanning) {
                FileLogger2.debug(TAG, "scanning in Progress");
                return;
            }

            // The tag is registered before the checks below. A start that then returns for a
            // missing scanner or a disabled adapter still leaves the tag in the set, and a later
            // stop must remove it.
            if (tag != null) {
                scanTags.add(tag);
            }

            FileLogger2.debug(TAG, "Start BLE scanning");

            // filter for the beacon UUID; the scan below passes no filters
            ScanFilter sf = new ScanFilter.Builder().setServiceUuid(new ParcelUuid(UUID.fromString(beaconUuid))).build();
            List<ScanFilter> filters = new ArrayList<>();
            filters.add(sf);

            // Low-power mode uses the least power and reports results less often, which limits how
            // many readings a 3000 ms window collects.
            ScanSettings ss = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_POWER).build();
            // Fetches the scanner again when Bluetooth was off at construction or at an earlier
            // call.
            if (leScanner == null && mBluetoothAdapter != null) {
                leScanner = mBluetoothAdapter.getBluetoothLeScanner();
            }
            if (leScanner == null) {
                return;
            }

            // A disabled adapter returns without starting; scanning stays false, so a later call
            // can try again.
            if (!mBluetoothAdapter.isEnabled()) {
                return;
            }

            // A null tag never starts a scan, which is why the restart after dropping the entry
            // beacon tag passes a registered tag.
            if (tag == null) {
                return;
            }

            // Set before the scan starts so that a second start during the window returns early.
            scanning = true;
            entries.clear();
            if (mBluetoothAdapter.isEnabled()) {
                leScanner.startScan(null, ss, scanCallback);
            }

            // this section handles stopping the scan
            mHandler.postDelayed(new Runnable() {
                // Ends the scan window after scanDurationMs, picks the winner, notifies, and
                // schedules the break.
                @Override
                public void run() {
                    FileLogger2.debug(TAG, "Scannig time complete");

                    if (scanning) {
                        scanning = false;
                        // Stops with the same callback instance that started the scan.
                        leScanner.stopScan(scanCallback);
                    }


                    // Despite its name, lowestRssi ends up holding the highest average seen; the
                    // starting 0 is replaced by the first entry's average before it is logged.
                    int lowestRssi = 0;

                    if (entries != null && entries.size() > 0) {

                        FileLogger2.debug(TAG, "entriesList size is: " + entries.size());
                        Iterator<LollipopBeaconEntry> itr = entries.values().iterator();
                        if (itr != null && itr.hasNext()) {


                            // get first entry
                            strongestEntry = itr.next();
                            // Linear search for the maximum average, seeded with the first entry
                            // in the map's iteration order.
                            lowestRssi = strongestEntry.getAverageRssi();

                            while (itr.hasNext()) {
                                LollipopBeaconEntry entry = itr.next();
                                int current = entry.getAverageRssi();
                                // The strict comparison keeps the earlier entry on a tie. With
                                // averages -68, -62 and -65, the -62 entry wins.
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

                            if (listener != null) {
                                listener.onDeviceEvent(strongestEntry.getBeacon());
                            }


                            if (eventBus != null) {
                                eventBus.post(strongestEntry.getBeacon());
                            }
                        }

                    } else {

                        // An empty window sends onDisconnected and posts nothing to the event bus.
                        if (listener != null) {
                            listener.onDisconnected();
                        }

                        FileLogger2.debug(TAG, "No beacon found for this time cycle");
                    }

                    // take a break between scans
                    mHandler.postDelayed(new Runnable() {
                        // Runs breakTimeMs after the window ends and decides whether another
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
                                // scanning restarts with nextTag. If the start is, say, 45 minutes
                                // old, that tag is removed and scanning restarts only if others
                                // remain. Without that tag, scanning restarts unless nextTag
                                // contains the entry beacon text as a substring.
                                if (scanTags.contains(AppConstants.ON_ENTRY_BEACON) && isRecentlyActive()) {
                                    // entry beacon tag while the scanning start is recent: scan again
                                    setScanning(true, nextTag);
                                } else if (scanTags.contains(AppConstants.ON_ENTRY_BEACON) && !isRecentlyActive()) {
                                    // entry beacon tag after the 30 minute window: drop that tag
                                    scanTags.remove(AppConstants.ON_ENTRY_BEACON);
                                    if (!scanTags.isEmpty()) {
                                        // Passes a registered tag explicitly, because a null tag
                                        // would return before scanning.
                                        setScanning(true, (String) scanTags.iterator().next());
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
            FileLogger2.debug(TAG, "Stop BLE scanning");
            // A tag that was never registered leaves the set as it was; if the set is then empty,
            // the stop still proceeds.
            scanTags.remove(tag);
            if (!scanTags.isEmpty()) {
                return;
            }
            scanning = false;

            // Stops the radio scan only when a scanner exists and the adapter is on; otherwise
            // only the flag and the handler are reset.
            if (leScanner != null && mBluetoothAdapter.isEnabled()) {
                leScanner.stopScan(scanCallback);
            }
            // Removing every pending callback and message on this handler cancels the stop and
            // break runnables. So a window in progress reports nothing and no restart follows;
            // anything else posted to the same handler is dropped too.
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

            try {
                //difference in minutes
                int difference = 30;
                long timeStamp = new Date(System.currentTimeMillis()).getTime();
                long timeOnLollipop = onMarshmallow;

                // Both divisions truncate. 1,799,999 ms gives 29 minutes and true; 1,800,000 ms
                // gives 30 and false. A start in the future gives zero or less and also returns
                // true.
                Long areMins = ((timeStamp - timeOnLollipop) / 1000) / 60;

                int timedOut = areMins.intValue();

                if (difference > timedOut) {
                    return true;
                } else {
                  return false;
                }
            } catch (Exception e) {
                // Any exception is logged, and the method then falls through to return false.
                FileLogger2.debug(TAG, "Exception on Timedout : "+e.getMessage());
            }

        }

        return false;

    }


    // **************************************************************************************************
    // Scanner Delegates
    // **************************************************************************************************

    private ScanCallback scanCallback = new ScanCallback() {

        // Each single result is forwarded to processResult.
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            FileLogger2.debug(TAG, "onScanResult");
            processResult(result);

        }

        // Logs every result's RSSI and address first, then processes the results in list order.
        @Override
        public void onBatchScanResults(List< ScanResult > results) {
            FileLogger2.debug(TAG, "onBatchScanResults: "+results.size()+" results");
            for (ScanResult sr : results) {
                FileLogger2.debug(TAG, " result data: "+sr.getRssi()+sr.getDevice().getAddress() );
            }
            for (ScanResult sr : results) {
                processResult(sr);
            }

        }

        // A failure is only logged; scanning stays true until the stop runnable runs. A failure at
        // start leaves entries empty, so that window ends with onDisconnected.
        @Override
        public void onScanFailed(int errorCode) {
            FileLogger2.error(TAG, "LE Scan Failed: "+errorCode);
        }


    };

    /**
     * Merges one result into entries: null results and weak readings are logged and skipped, and
     * the rest are keyed by device address.
     */
    private void processResult(ScanResult result) {
        if (result == null) {
            FileLogger2.debug(TAG, "processResult result is NULL");
            return;
        }

        synchronized (lock) {
        if (result.getRssi() >= rssiThreshold) {

            // When parsing the record's raw bytes yields null, the reading is logged and ignored.
            Beacon2 b = Beacon2.fromScanRecord(result.getScanRecord().getBytes(), result.getRssi());

            if (b != null && entries != null) {
                LollipopBeaconEntry entry = entries.get(result.getDevice().getAddress());
                // On a repeat sighting, count goes up by one and the reading is added to the sum.
                // A first sighting only creates the entry, so its reading does not enter the
                // average.
                if (entry != null ) {
                    FileLogger2.debug(TAG, "updating entry for: " + result.getDevice().getAddress() + " rssi: "+result.getRssi());
                    entry.incrementCount();
                    entry.setRssi(result.getRssi());
                } else {
                    entries.put(result.getDevice().getAddress(), new LollipopBeaconEntry(b));
                    FileLogger2.debug(TAG, "Ading entry for: " + result.getDevice().getAddress());
                }
            } else {
                FileLogger2.debug(TAG, "Unsupported beacon detected, ingoring");
            }

        } else {
           FileLogger2.debug(TAG, "Value less than threshold"+result.getRssi());
        }
        }

    }

    // **************************************************************************************************
    // Helper Classes
    // **************************************************************************************************

    /**
     * Holds the beacon object and other values about the beacon, such as how many times it has been found
     * and the initial rssi value.
     */
    class LollipopBeaconEntry {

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
        LollipopBeaconEntry (Beacon2 beacon) {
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
            // Integer division truncates toward zero, so sightings of -66 and -69 give -135/2 =
            // -67. An entry seen once has count 0 and reports -100, so it ranks below any entry
            // with repeat sightings, whose average is at least -70.
            if (count > 0) {
                return rssiSum / count;
            }

            return minRssi;
        }
    }


}

package com.cybemex.geofencing.smart.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.cybemex.geofencing.smart.model.Zone;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.Beacon2;

/**
 * Finds the store zone the shopper stands in. Scanning runs in cycles: a scan window of
 * SCAN_PERIOD_MS, then a break of the current break time. At the end of each window the strongest
 * beacon whose minor number is the type of one of the store's zones is reported to the registered
 * callback as that zone's btype; a window without such a beacon reports that nothing was found.
 * One scanner serves the whole in-store app; init makes it, reset drops it.
 */
public class BeaconScanner {

    /** Receives the result of each scan window, on the handler given to init. */
    public interface IBeaconCallback {

        /** @param btype the zone type (the beacon's minor number) of the strongest beacon */
        void onLEScanResult(int btype);

        /** Called when a scan window ends without a beacon of a known zone. */
        void onNoDeviceFoundAfterScanning();
    }

    /** Length of one scan window. */
    private static final long SCAN_PERIOD_MS = 3000;

    /** Default pause between two scan windows. */
    private static final int DEFAULT_BREAK_TIME_MS = 10000;

    private static BeaconScanner instance;

    private final Handler handler;
    private final BluetoothAdapter bluetoothAdapter;
    private final Set<Integer> zoneTypes = new HashSet<>();
    /** Strongest reading of each zone type in the current window. */
    private final Map<Integer, Integer> strongestRssi = new HashMap<>();

    private IBeaconCallback callback;
    private int breakTimeMs = DEFAULT_BREAK_TIME_MS;
    /** True while cycles should go on, from scanLeDevice(true) until scanLeDevice(false). */
    private boolean enabled;
    /** True during a scan window. */
    private boolean scanning;

    private final BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            Beacon2 beacon = Beacon2.fromScanRecord(scanRecord, rssi);
            if (beacon == null) {
                return;
            }
            synchronized (strongestRssi) {
                if (zoneTypes.contains(beacon.getMinor())) {
                    Integer best = strongestRssi.get(beacon.getMinor());
                    if (best == null || rssi > best) {
                        strongestRssi.put(beacon.getMinor(), rssi);
                    }
                }
            }
        }
    };

    private final Runnable endOfWindow = new Runnable() {
        @Override
        public void run() {
            stopWindow();
            reportWindow();
            if (enabled) {
                handler.postDelayed(startOfWindow, breakTimeMs);
            }
        }
    };

    private final Runnable startOfWindow = new Runnable() {
        @Override
        public void run() {
            if (enabled) {
                startWindow();
            }
        }
    };

    private BeaconScanner(Handler handler, BluetoothAdapter bluetoothAdapter, List<Zone> zones) {
        this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
        this.bluetoothAdapter = bluetoothAdapter;
        if (zones != null) {
            for (Zone zone : zones) {
                try {
                    if (zone.getType() != null) {
                        zoneTypes.add(Integer.parseInt(zone.getType().trim()));
                    }
                } catch (NumberFormatException e) {
                    // a zone without a numeric type matches no beacon
                }
            }
        }
    }

    /**
     * Makes the scanner for the store's zones, or returns the one made before. Returns null on a
     * device without Bluetooth LE.
     */
    public static synchronized BeaconScanner init(Context context, Handler handler, List<Zone> zones) {
        if (instance != null) {
            return instance;
        }
        if (context == null || !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            return null;
        }
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        if (adapter == null) {
            return null;
        }
        instance = new BeaconScanner(handler, adapter, zones);
        return instance;
    }

    /** The scanner made by init, or null. */
    public static synchronized BeaconScanner getInstance() {
        return instance;
    }

    /** Stops scanning and drops the scanner; the next init makes a new one. */
    public static synchronized void reset() {
        if (instance != null) {
            instance.scanLeDevice(false);
            instance.callback = null;
            instance = null;
        }
    }

    /** Sets the pause between scan windows; it applies from the next break on. */
    public void setBreakTimeInMillis(int breakTimeMs) {
        this.breakTimeMs = breakTimeMs;
    }

    /** Sets the receiver of scan results; null stops reporting. */
    public void registerReceiver(IBeaconCallback callback) {
        this.callback = callback;
    }

    /**
     * Starts the scan cycles (a window at once, if none is running) or stops them, ending any
     * window without reporting it.
     */
    public void scanLeDevice(boolean enable) {
        if (enable) {
            enabled = true;
            if (!scanning) {
                handler.removeCallbacks(startOfWindow);
                startWindow();
            }
        } else {
            enabled = false;
            handler.removeCallbacks(startOfWindow);
            handler.removeCallbacks(endOfWindow);
            stopWindow();
        }
    }

    private void startWindow() {
        if (!bluetoothAdapter.isEnabled()) {
            // Bluetooth is off: try again after the break.
            handler.postDelayed(startOfWindow, breakTimeMs);
            return;
        }
        synchronized (strongestRssi) {
            strongestRssi.clear();
        }
        try {
            scanning = bluetoothAdapter.startLeScan(leScanCallback);
        } catch (SecurityException e) {
            scanning = false;
        }
        if (scanning) {
            handler.postDelayed(endOfWindow, SCAN_PERIOD_MS);
        } else {
            handler.postDelayed(startOfWindow, breakTimeMs);
        }
    }

    private void stopWindow() {
        if (scanning) {
            scanning = false;
            try {
                bluetoothAdapter.stopLeScan(leScanCallback);
            } catch (SecurityException e) {
                // the scan ends with the permission anyway
            }
        }
    }

    private void reportWindow() {
        Integer bestType = null;
        int bestRssi = Integer.MIN_VALUE;
        synchronized (strongestRssi) {
            for (Map.Entry<Integer, Integer> entry : new ArrayList<>(strongestRssi.entrySet())) {
                if (entry.getValue() > bestRssi) {
                    bestRssi = entry.getValue();
                    bestType = entry.getKey();
                }
            }
        }
        IBeaconCallback current = callback;
        if (current == null) {
            return;
        }
        if (bestType != null) {
            current.onLEScanResult(bestType);
        } else {
            current.onNoDeviceFoundAfterScanning();
        }
    }
}

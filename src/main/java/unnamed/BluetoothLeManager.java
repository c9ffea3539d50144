/*
 * Lazily creates a singleton that wraps one of two beacon scanners. initialize checks that the
 * device supports Bluetooth LE and that the adapter exists and is enabled. It then creates a
 * LollipopBeaconScanner on API 21 and above, or a LegacyBeaconScanner below that, and keeps it in
 * static state. The instance methods forward to whichever scanner was created. getInstance returns
 * null until initialize has succeeded.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;

@SuppressLint("NewApi")
public class BluetoothLeManager {

    /**
     * Callback contract for a beacon event that carries a Beacon2, and for a disconnection.
     */
    public static interface Listener {
        void onDeviceEvent(Beacon2 defaultMessage);

        void onDisconnected();
    }

    protected BluetoothLeManager() {

    }

    private static LollipopBeaconScanner leManager;
    private static LegacyBeaconScanner legacyManager;
    private static BluetoothAdapter mBluetoothAdapter;
    private static BluetoothLeManager instance;
    private static final int sdkVersion = Build.VERSION.SDK_INT;


    public static BluetoothLeManager getInstance(){
        return instance;
    }

    /**
     * On failure this returns null and leaves instance unset, so a later call checks again. Once
     * instance exists, later calls return it without using the new context or handler.
     */
    public static BluetoothLeManager initialize(final Context context, Handler h) {
        if (instance == null) {
            if (!context.getPackageManager().hasSystemFeature(
                    PackageManager.FEATURE_BLUETOOTH_LE)) {
                return null;
            }
            final BluetoothManager bluetoothManager =
                    (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            mBluetoothAdapter = bluetoothManager.getAdapter();
            if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
                return null;
            }
            // Only one of the two scanner fields is ever set, and the other stays null, which the
            // forwarding methods below rely on to choose a target.
            if (BluetoothLeManager.sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
                leManager = new LollipopBeaconScanner(context, h);
            } else {
                legacyManager = new LegacyBeaconScanner(context, h);
            }
            instance = new BluetoothLeManager();
        }
        return instance;
    }

    /**
     * Passes pi on as the scanner's break time, and does nothing when no scanner was created.
     */
    public void requestConnectionPriority(int pi) {
        if (BluetoothLeManager.leManager != null) {
            BluetoothLeManager.leManager.setBreakTime(pi);
        } else if(BluetoothLeManager.legacyManager != null) {
            BluetoothLeManager.legacyManager.setBreakTime(pi);
        }
    }

    /**
     * Starts or stops scanning for the given service UUID on whichever scanner exists, or does
     * nothing if neither does.
     */
    public void setNotification(boolean isActivity, final String serviceUuid) {
        if (BluetoothLeManager.leManager != null) {
            BluetoothLeManager.leManager.setScanning(isActivity, serviceUuid);
        } else if(BluetoothLeManager.legacyManager != null) {
            BluetoothLeManager.legacyManager.setScanning(isActivity, serviceUuid);
        }
    }
}

package unnamed;

import com.cybemex.geofencing.smart.activity.BaseActivity;
import com.cybemex.geofencing.smart.activity.BaseActivity$ISmartAppBLECallback;
import com.cybemex.geofencing.smart.ble.BeaconScanner;

/**
 * The in-store screens' beacon callback: a found zone is shown in the zone banner, and every
 * result is passed on to the BLE callback the current screen has set, if any.
 */
public class BeaconScanCallback implements BeaconScanner.IBeaconCallback {

    private final BaseActivity activity;

    public BeaconScanCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLEScanResult(int btype) {
        activity.showZoneView(true, btype);
        BaseActivity$ISmartAppBLECallback screenCallback = activity.getBLEScanCallback();
        if (screenCallback != null) {
            screenCallback.onLEScanResult(btype);
        }
    }

    @Override
    public void onNoDeviceFoundAfterScanning() {
        BaseActivity$ISmartAppBLECallback screenCallback = activity.getBLEScanCallback();
        if (screenCallback != null) {
            screenCallback.onNoDeviceFoundAfterScanning();
        }
    }
}

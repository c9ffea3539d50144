package unnamed;

import com.cybemex.geofencing.smart.activity.SmartRequestSpecialistActivity;
import com.cybemex.geofencing.smart.ble.BeaconScanner;

/**
 * The beacon callback of the request-a-specialist screen: a found zone is shown in the zone
 * banner, so the shopper sees where the specialist will come; nothing else reacts to scans here.
 */
public class RequestSpecialistBeaconCallback implements BeaconScanner.IBeaconCallback {

    private final SmartRequestSpecialistActivity activity;

    public RequestSpecialistBeaconCallback(SmartRequestSpecialistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLEScanResult(int btype) {
        activity.showZoneView(true, btype);
    }

    @Override
    public void onNoDeviceFoundAfterScanning() {
    }
}

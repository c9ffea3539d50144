package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.BaseActivity$ISmartAppBLECallback;
import com.cybemex.geofencing.smart.activity.fragment.SmartZoneNotfoundFragment;

/**
 * Beacon results for the "zone not found" screen: a beacon of a new zone makes the screen look
 * that zone up; a scan that finds nothing shows the not-found view.
 */
public class ZoneNotFoundBleCallback implements BaseActivity$ISmartAppBLECallback {

	private final SmartZoneNotfoundFragment fragment;

	public ZoneNotFoundBleCallback(SmartZoneNotfoundFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLEScanResult(int btype) {
		if (SmartZoneNotfoundFragment.getZoneid(fragment) != btype) {
			SmartZoneNotfoundFragment.setZoneid(fragment, btype);
			SmartZoneNotfoundFragment.requestZoneInfo(fragment, String.valueOf(btype));
		}
	}

	@Override
	public void onNoDeviceFoundAfterScanning() {
		SmartZoneNotfoundFragment.setZoneid(fragment, -1);
		View zoneNotFound = SmartZoneNotfoundFragment.getZoneNotFound(fragment);
		View zoneCards = SmartZoneNotfoundFragment.getZoneCards(fragment);
		if (zoneNotFound != null) {
			zoneNotFound.setVisibility(View.VISIBLE);
		}
		if (zoneCards != null) {
			zoneCards.setVisibility(View.GONE);
		}
	}
}

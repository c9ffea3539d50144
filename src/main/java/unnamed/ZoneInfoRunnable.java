package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.fragment.SmartZoneNotfoundFragment;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.Zone;

/**
 * Looks up the zone of a beacon for the "zone not found" screen: a known zone shows the zone's
 * cards, an unknown one keeps the not-found view.
 */
public class ZoneInfoRunnable implements Runnable {

	private final SmartZoneNotfoundFragment fragment;
	private final String beaconId;

	public ZoneInfoRunnable(SmartZoneNotfoundFragment fragment, String beaconId) {
		this.fragment = fragment;
		this.beaconId = beaconId;
	}

	@Override
	public void run() {
		Zone zone = null;
		try {
			if (SMARTResponse.INSTANCE.getOnEntryZone() != null) {
				zone = SMARTResponse.INSTANCE.getZoneBasedOnBtype(Integer.parseInt(beaconId.trim()));
			}
		} catch (NumberFormatException e) {
			zone = null;
		}
		View zoneNotFound = SmartZoneNotfoundFragment.getZoneNotFound(fragment);
		View zoneCards = SmartZoneNotfoundFragment.getZoneCards(fragment);
		if (zoneNotFound != null) {
			zoneNotFound.setVisibility(zone != null ? View.GONE : View.VISIBLE);
		}
		if (zoneCards != null) {
			zoneCards.setVisibility(zone != null ? View.VISIBLE : View.GONE);
		}
	}
}

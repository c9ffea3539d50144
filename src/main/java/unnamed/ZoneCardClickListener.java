package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.fragment.ManageBTFound;
import com.cybemex.geofencing.smart.activity.fragment.ManageBTFound$ManualZoneSelectorFragment;

/**
 * Tap on a zone card of the "turn Bluetooth on" screen: opens that zone by hand, growing the
 * dialog out of the tapped card.
 */
public class ZoneCardClickListener implements View.OnClickListener {

	private final ManageBTFound$ManualZoneSelectorFragment fragment;

	public ZoneCardClickListener(ManageBTFound$ManualZoneSelectorFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		ManageBTFound.openManualZone(fragment.manageBTFound,
				ManageBTFound$ManualZoneSelectorFragment.getZone(fragment).getType(), v);
	}
}

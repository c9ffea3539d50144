package com.cybemex.geofencing.smart.activity;

import android.os.Bundle;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.fragment.ManageBTFound;
import com.cybemex.geofencing.smart.activity.fragment.SMARTAbstractFragment;
import com.cybemex.geofencing.smart.activity.fragment.SmartZoneNotfoundFragment;
import com.cybemex.geofencing.smart.utils.DeviceUtil;

/**
 * Explore mode on a screen of its own: with BLE supported and Bluetooth on it shows the zone
 * search (zones are found from the store's beacons); otherwise the Bluetooth prompt, told whether
 * BLE is supported at all.
 */
public class StartExploreActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActionBarIcon(R.drawable.arrow_red_pleft);
		setActionBarTitle(R.string.page_title);
		// On recreation the fragment manager restores the shown fragment itself.
		if (savedInstanceState != null) {
			return;
		}
		boolean isSupported = DeviceUtil.isBLESupported(this);
		if (isSupported && DeviceUtil.isBTEnabled(this)) {
			SMARTAbstractFragment.replaceFragmentStatic(R.id.start_explore_container,
					new SmartZoneNotfoundFragment(), "@##@", this);
		} else {
			SMARTAbstractFragment.replaceFragmentStatic(R.id.start_explore_container,
					ManageBTFound.getNewInstance(isSupported), "@##@", this);
		}
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.start_explore_layout;
	}

	@Override
	protected String getAnalyticsName() {
		return "ExploreScreen";
	}
}

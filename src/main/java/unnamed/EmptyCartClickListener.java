package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.fragment.BatteryCompareFragment;

/**
 * The "Add Devices" button of the empty prompt on the battery tab: opens the device picker.
 */
public class EmptyCartClickListener implements View.OnClickListener {

	private final BatteryCompareFragment fragment;

	public EmptyCartClickListener(BatteryCompareFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		AddDeviceClickListener.openDevicePicker(fragment);
	}
}

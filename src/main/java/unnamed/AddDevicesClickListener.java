package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.fragment.MemoryCompareFragment;

/**
 * The "Add Devices" button of the empty prompt on the memory tab: opens the device picker.
 */
public class AddDevicesClickListener implements View.OnClickListener {

	private final MemoryCompareFragment fragment;

	public AddDevicesClickListener(MemoryCompareFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		AddDeviceClickListener.openDevicePicker(fragment);
	}
}

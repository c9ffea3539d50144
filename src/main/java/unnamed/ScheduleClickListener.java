package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.fragment.OSCompareFragment;

/**
 * The "Add Devices" button of the empty prompt on the OS tab: opens the device picker.
 */
public class ScheduleClickListener implements View.OnClickListener {

	private final OSCompareFragment fragment;

	public ScheduleClickListener(OSCompareFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		AddDeviceClickListener.openDevicePicker(fragment);
	}
}

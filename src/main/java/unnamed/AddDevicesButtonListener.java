package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.fragment.RatingCompareFragment;

/**
 * The "Add Devices" button of the empty prompt on the rating tab: opens the device picker.
 */
public class AddDevicesButtonListener implements View.OnClickListener {

	private final RatingCompareFragment fragment;

	public AddDevicesButtonListener(RatingCompareFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		AddDeviceClickListener.openDevicePicker(fragment);
	}
}

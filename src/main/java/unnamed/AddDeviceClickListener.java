package unnamed;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.SmartDeviceCompareTabsActivity;
import com.cybemex.geofencing.smart.activity.fragment.BatteryCompareFragment;
import com.cybemex.geofencing.smart.activity.fragment.MemoryCompareFragment;
import com.cybemex.geofencing.smart.activity.fragment.OSCompareFragment;
import com.cybemex.geofencing.smart.activity.fragment.RatingCompareFragment;
import com.cybemex.geofencing.smart.activity.fragment.SMARTAbstractFragment;

/**
 * The floating "add device" button of a compare tab: runs that tab's add-device step, which
 * opens the device picker (the memory tab first shows its empty prompt).
 */
public class AddDeviceClickListener implements View.OnClickListener {

	private final Runnable action;

	public AddDeviceClickListener(final MemoryCompareFragment fragment) {
		this.action = new Runnable() {
			@Override
			public void run() {
				MemoryCompareFragment.startAddDevice(fragment);
			}
		};
	}

	public AddDeviceClickListener(final OSCompareFragment fragment) {
		this.action = new Runnable() {
			@Override
			public void run() {
				OSCompareFragment.performAddDeviceClick(fragment);
			}
		};
	}

	public AddDeviceClickListener(final RatingCompareFragment fragment) {
		this.action = new Runnable() {
			@Override
			public void run() {
				RatingCompareFragment.callAddDeviceClick(fragment);
			}
		};
	}

	public AddDeviceClickListener(final BatteryCompareFragment fragment) {
		this.action = new Runnable() {
			@Override
			public void run() {
				openDevicePicker(fragment);
			}
		};
	}

	@Override
	public void onClick(View view) {
		action.run();
	}

	/**
	 * Opens the device compare picker with a slide-in animation and closes the current screen, so
	 * Back does not return to it.
	 */
	public static void openDevicePicker(SMARTAbstractFragment fragment) {
		FragmentActivity activity = fragment.getActivity();
		if (activity == null) {
			return;
		}
		Intent intent = new Intent(activity, SmartDeviceCompareTabsActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			Bundle options = ActivityOptions.makeCustomAnimation(activity,
					R.anim.slide_in_left, R.anim.slide_out_left).toBundle();
			activity.startActivity(intent, options);
		} else {
			activity.startActivity(intent);
		}
		activity.finish();
	}
}

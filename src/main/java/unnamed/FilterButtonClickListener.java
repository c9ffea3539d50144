package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.cybemex.geofencing.smart.activity.fragment.DeviceCompareFilterFragment;
import com.cybemex.geofencing.smart.activity.fragment.SMARTAbstractFragment;
import com.cybemex.geofencing.smart.activity.fragment.SmartDeviceCompareAllFragment;

/**
 * The filter button of a device wall tab: while filters are applied ("Clear Filter") it clears
 * them on the device wall and starts the filter screen afresh; otherwise ("Filter") it opens the
 * filter screen over the device wall, with Back (or applying) returning to it.
 */
public class FilterButtonClickListener implements View.OnClickListener {

	private final SmartDeviceCompareAllFragment fragment;

	public FilterButtonClickListener(SmartDeviceCompareAllFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		FragmentActivity activity = fragment.getActivity();
		if (!(activity instanceof DeviceCompareFilterFragment.IDeviceCompareFilterCallback)) {
			return;
		}
		DeviceCompareFilterFragment.IDeviceCompareFilterCallback callback =
				(DeviceCompareFilterFragment.IDeviceCompareFilterCallback) activity;
		if (fragment.getmFilterCheckStates() != null && !fragment.getmFilterCheckStates().isEmpty()) {
			DeviceCompareFilterFragment.resetInstance();
			callback.onApplyFilters(null);
			return;
		}
		SMARTAbstractFragment.replaceFragmentStatic(android.R.id.content,
				DeviceCompareFilterFragment.getInstance(callback), "CompareFilter", activity);
	}
}

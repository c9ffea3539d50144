package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.fragment.DeviceCompareFilterFragment;

import java.util.HashMap;

/**
 * "Apply filters" button: hands the checked entries of every filter group to the device wall and
 * closes the filter screen.
 */
public class ApplyFiltersClickListener implements View.OnClickListener {

	private final DeviceCompareFilterFragment fragment;

	public ApplyFiltersClickListener(DeviceCompareFilterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.callback != null) {
			fragment.callback.onApplyFilters(new HashMap<String, String[]>(fragment.adapter.getmChildCheckStates()));
		}
		if (fragment.getFragmentManager() != null) {
			fragment.getFragmentManager().popBackStack();
		}
	}
}

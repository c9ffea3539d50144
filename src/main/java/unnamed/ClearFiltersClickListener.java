/*
 * Resets the filter list when tapped: the adapter gets a new, empty map of child check states and
 * is then redrawn.
 */
package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.fragment.DeviceCompareFilterFragment;

import java.util.HashMap;

/**
 * "Clear filters" link: unchecks every filter entry.
 */
public class ClearFiltersClickListener implements View.OnClickListener {

	private final DeviceCompareFilterFragment fragment;

	public ClearFiltersClickListener(DeviceCompareFilterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.adapter.setmChildCheckStates(new HashMap<String, String[]>());
		// Without this redraw, the list keeps showing the old checkmarks until it next rebinds.
		fragment.adapter.notifyDataSetChanged();
	}
}

package unnamed;

import android.view.View;
import android.widget.ExpandableListView;

import com.cybemex.geofencing.smart.activity.fragment.DeviceCompareFilterFragment;

import java.util.HashMap;

/**
 * Tap on a filter entry (e.g. a brand): checks it, or unchecks it when it was checked. The checked
 * label is kept in the group's slot of the adapter's check states, and the list redraws its marks.
 */
public class FilterChildClickListener implements ExpandableListView.OnChildClickListener {

	private final DeviceCompareFilterFragment fragment;

	public FilterChildClickListener(DeviceCompareFilterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
		String group = fragment.adapter.getGroup(groupPosition);
		String label = fragment.adapter.getChild(groupPosition, childPosition);
		HashMap<String, String[]> states = fragment.adapter.getmChildCheckStates();
		String[] checks = states.get(group);
		if (checks == null || checks.length < fragment.adapter.getChildrenCount(groupPosition)) {
			checks = new String[fragment.adapter.getChildrenCount(groupPosition)];
			states.put(group, checks);
		}
		checks[childPosition] = checks[childPosition] == null ? label : null;
		fragment.adapter.notifyDataSetChanged();
		return true;
	}
}

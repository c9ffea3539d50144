package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cybemex.geofencing.smart.activity.fragment.SearchProductFragment;

/**
 * A chosen sort order of the search screen: the current term is searched again in that order.
 * Choosing the order already in use does nothing.
 */
public class SortItemSelectedListener implements AdapterView.OnItemSelectedListener {

	private final SearchProductFragment fragment;

	public SortItemSelectedListener(SearchProductFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		if (position != fragment.selectedSortPosition) {
			fragment.setSortIndex(position);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}

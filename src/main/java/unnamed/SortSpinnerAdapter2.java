package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.cybemex.geofencing.smart.activity.fragment.SearchProductFragment;

/**
 * Sort choices of the search screen. They are disabled while there are no results to sort.
 */
public class SortSpinnerAdapter2 extends ArrayAdapter<String> {

	private final SearchProductFragment fragment;

	public SortSpinnerAdapter2(SearchProductFragment fragment, Context context, int resource) {
		super(context, resource);
		this.fragment = fragment;
	}

	@Override
	public boolean isEnabled(int position) {
		return !fragment.mRecords.isEmpty();
	}
}

package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.fragment.SmartSearchSettingFragment;

/**
 * Tap on the "best review" sort of the search settings: it becomes the chosen sort (code 6),
 * only its icon shows selected, and Submit is enabled when the choice differs from the one the
 * screen opened with.
 */
public class BestReviewSortListener implements View.OnClickListener {

	private final SmartSearchSettingFragment fragment;
	private final int currSort;
	private final int currFilter;

	public BestReviewSortListener(SmartSearchSettingFragment fragment, int currSort, int currFilter) {
		this.fragment = fragment;
		this.currSort = currSort;
		this.currFilter = currFilter;
	}

	@Override
	public void onClick(View v) {
		SmartSearchSettingFragment.setSortOption(fragment, 6);
		fragment.bestReviewIcon.setImageResource(R.drawable.bestreview_selected);
		fragment.bestMatchIcon.setImageResource(R.drawable.bestmatch);
		fragment.highToLowIcon.setImageResource(R.drawable.hightolow);
		fragment.lowToHighIcon.setImageResource(R.drawable.lowtohigh);
		SmartSearchSettingFragment.updateSubmitButton(fragment, currSort, currFilter);
	}
}

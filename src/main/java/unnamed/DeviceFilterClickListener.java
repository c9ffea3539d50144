package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.fragment.SmartSearchSettingFragment;

/**
 * Tap on the "devices" filter tab of the search settings: it becomes the chosen filter (code
 * 2) and is drawn selected (grey background, bold white text) while the other tabs are
 * cleared; Submit is enabled when the choice differs from the one the screen opened with.
 */
public class DeviceFilterClickListener implements View.OnClickListener {

	private final SmartSearchSettingFragment fragment;
	private final LayoutInflater inflater;
	private final int currSort;
	private final int currFilter;

	public DeviceFilterClickListener(SmartSearchSettingFragment fragment, LayoutInflater inflater, int currSort, int currFilter) {
		this.fragment = fragment;
		this.inflater = inflater;
		this.currSort = currSort;
		this.currFilter = currFilter;
	}

	@Override
	public void onClick(View v) {
		Context context = inflater.getContext();
		SmartSearchSettingFragment.setSelectedDeviceFilter(fragment, 2);
		fragment.deviceView.setBackgroundColor(context.getResources().getColor(R.color.grey_text));
		fragment.deviceView.setTextAppearance(context, R.style.SMART_FONT_BOOK_WHITE);
		fragment.deviceView.setTypeface(Typeface.DEFAULT_BOLD);
		fragment.allView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
		fragment.allView.setTextColor(context.getResources().getColor(R.color.grey_text));
		fragment.allView.setTypeface(Typeface.DEFAULT);
		fragment.accessoryView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
		fragment.accessoryView.setTextColor(context.getResources().getColor(R.color.grey_text));
		fragment.accessoryView.setTypeface(Typeface.DEFAULT);
		SmartSearchSettingFragment.updateSubmitButton(fragment, currSort, currFilter);
	}
}

package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.fragment.SmartSearchSettingFragment;

/**
 * Tap on the "accessories" filter tab of the search settings: it becomes the chosen filter (code
 * 3) and is drawn selected (grey background, bold white text) while the other tabs are
 * cleared; Submit is enabled when the choice differs from the one the screen opened with.
 */
public class AccessoryFilterClickListener implements View.OnClickListener {

	private final SmartSearchSettingFragment fragment;
	private final LayoutInflater inflater;

	public AccessoryFilterClickListener(SmartSearchSettingFragment fragment, LayoutInflater inflater) {
		this.fragment = fragment;
		this.inflater = inflater;
	}

	@Override
	public void onClick(View v) {
		Context context = inflater.getContext();
		SmartSearchSettingFragment.setSelectedDeviceFilter(fragment, 3);
		fragment.accessoryView.setBackgroundColor(context.getResources().getColor(R.color.grey_text));
		fragment.accessoryView.setTextAppearance(context, R.style.SMART_FONT_BOOK_WHITE);
		fragment.accessoryView.setTypeface(Typeface.DEFAULT_BOLD);
		fragment.allView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
		fragment.allView.setTextColor(context.getResources().getColor(R.color.grey_text));
		fragment.allView.setTypeface(Typeface.DEFAULT);
		fragment.deviceView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
		fragment.deviceView.setTextColor(context.getResources().getColor(R.color.grey_text));
		fragment.deviceView.setTypeface(Typeface.DEFAULT);
		// The starting choice is the one the screen was opened with, kept in its arguments.
		SmartSearchSettingFragment.updateSubmitButton(fragment, fragment.getArguments().getInt("currSort"),
				fragment.getArguments().getInt("currFilter"));
	}
}

/*
 * Presents a sort-and-filter picker seeded with the caller's current filter and sort codes, and
 * holds the user's pending choice in two int fields. getNewInstance packs the starting values into
 * the arguments bundle and stores the settings set in a static field. onCreateView reads the
 * bundle, copies the codes into the fields, highlights the matching filter label and sort icon,
 * and gives one click listener per option this fragment plus the starting codes. The static
 * accessors expose the private fields, and updateSubmitButton enables Submit only when a pending
 * field differs from the codes passed to it.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.comp.view.VZWButton;
import com.cybemex.geofencing.smart.comp.view.VZWTextView;

import unnamed.BestReviewSortListener;
import unnamed.BestMatchSortListener;
import unnamed.LowToHighSortListener;
import unnamed.HighToLowSortListener;
import unnamed.AllFilterClickListener;
import unnamed.DeviceFilterClickListener;
import unnamed.AccessoryFilterClickListener;
import unnamed.SubmitClickListener;
import unnamed.CancelClickListener;

public class SmartSearchSettingFragment extends SMARTAbstractFragment {
	private static final String TAG = "SmartSearchSettingFragment";
	/**
	 * Static, so every instance shares it, and each getNewInstance call replaces it; it does not
	 * travel in the arguments bundle.
	 */
	public static SmartSearchSettingFragment$SettingsSet settingsSet;
	public VZWTextView allView;
	public VZWTextView deviceView;
	public VZWTextView accessoryView;

	public ImageView bestReviewIcon;
	public ImageView lowToHighIcon;
	public ImageView bestMatchIcon;
	public ImageView highToLowIcon;

	View bestReviewLayout;
	View lowToHighLayout;
	View bestMatchLayout;
	View highToLowLayout;
	VZWButton submitButton;
	VZWButton cancelButton;
	/**
	 * Pending filter code, matched in onCreateView as 1 all, 2 device, 3 accessory; onCreateView
	 * overwrites this 0 from the arguments.
	 */
	private int selectedDeviceFilter = 0;
	/**
	 * Pending sort code, matched in onCreateView as 4 low to high, 5 high to low, 6 best review, 7
	 * best match.
	 */
	private int sortOption = 0;

	public SmartSearchSettingFragment() {

	}

	// Accessors used by the click listeners
	public static int getSelectedDeviceFilter(SmartSearchSettingFragment fragment) {
		return fragment.selectedDeviceFilter;
	}

	/**
	 * The setters return the value they store, so a caller can assign and use the new code in one
	 * expression.
	 */
	public static int setSortOption(SmartSearchSettingFragment fragment, int sortOption) {
		fragment.sortOption = sortOption;
		return sortOption;
	}

	/**
	 * Static bridge to the private enableSubmit; sort and filter are the baseline codes the
	 * pending fields are compared against.
	 */
	public static void updateSubmitButton(SmartSearchSettingFragment fragment, int sort, int filter) {
		fragment.enableSubmit(sort, filter);
	}

	public static int getSortOption(SmartSearchSettingFragment fragment) {
		return fragment.sortOption;
	}

	public static int setSelectedDeviceFilter(SmartSearchSettingFragment fragment, int selectedDeviceFilter) {
		fragment.selectedDeviceFilter = selectedDeviceFilter;
		return selectedDeviceFilter;
	}

	/**
	 * Example: getNewInstance(false, 6, 2, set) opens with Device highlighted, the best-review
	 * icon selected and the sort section visible.
	 */
	public static SmartSearchSettingFragment getNewInstance(boolean hasboth, int currSort, int currFilter, SmartSearchSettingFragment$SettingsSet set) {
		settingsSet = set;
		SmartSearchSettingFragment fragment = new SmartSearchSettingFragment();
		Bundle args = new Bundle();
		args.putBoolean("hasboth", hasboth);
		args.putInt("currSort", currSort);
		args.putInt("currFilter", currFilter);
		fragment.setArguments(args);

		return fragment;

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The arguments must come from getNewInstance; a fragment built with the bare constructor
		// has none, and these reads throw a NullPointerException.
		final int currFilter = getArguments().getInt("currFilter");
		final int currSort = getArguments().getInt("currSort");
		boolean hasboth = getArguments().getBoolean("hasboth");
		// The pending choice starts equal to the current one, which is why Submit can start
		// disabled.
		selectedDeviceFilter = currFilter;
		sortOption = currSort;

		View smartSearchSettingLayout = inflater.inflate(R.layout.smart_search_setting, container, false);
		allView = (VZWTextView) smartSearchSettingLayout.findViewById(R.id.all);
		deviceView = (VZWTextView) smartSearchSettingLayout.findViewById(R.id.device);
		accessoryView = (VZWTextView) smartSearchSettingLayout.findViewById(R.id.accessory);

		// Codes outside 1 to 3 match no case and leave all three labels with their layout styling.
		switch(currFilter) {
		case 1: {
			allView.setBackgroundColor(inflater.getContext().getResources().getColor(R.color.grey_text));
			allView.setTextAppearance(inflater.getContext(),R.style.SMART_FONT_BOOK_WHITE);
			allView.setTypeface(Typeface.DEFAULT_BOLD);

			deviceView.setBackgroundColor(inflater.getContext().getResources().getColor(R.color.transparent));

			accessoryView.setBackgroundColor(inflater.getContext().getResources().getColor(R.color.transparent));

		} break;
		case 2: {
			deviceView.setBackgroundColor(inflater.getContext().getResources().getColor(R.color.grey_text));
			deviceView.setTextAppearance(inflater.getContext(),R.style.SMART_FONT_BOOK_WHITE);
			deviceView.setTypeface(Typeface.DEFAULT_BOLD);

			allView.setBackgroundColor(inflater.getContext().getResources().getColor(R.color.transparent));

			accessoryView.setBackgroundColor(inflater.getContext().getResources().getColor(R.color.transparent));

		} break;
		case 3: {
			accessoryView.setBackgroundColor(inflater.getContext().getResources().getColor(R.color.grey_text));

			accessoryView.setTextAppearance(inflater.getContext(),R.style.SMART_FONT_BOOK_WHITE);
			accessoryView.setTypeface(Typeface.DEFAULT_BOLD);

			allView.setBackgroundColor(inflater.getContext().getResources().getColor(R.color.transparent));

			deviceView.setBackgroundColor(inflater.getContext().getResources().getColor(R.color.transparent));

		} break;
		}

		bestReviewIcon = (ImageView) smartSearchSettingLayout.findViewById(R.id.bestreview);
		lowToHighIcon = (ImageView) smartSearchSettingLayout.findViewById(R.id.lowtohigh);
		bestMatchIcon = (ImageView) smartSearchSettingLayout.findViewById(R.id.bestmatch);
		highToLowIcon = (ImageView) smartSearchSettingLayout.findViewById(R.id.hightolow);

		bestReviewLayout = smartSearchSettingLayout.findViewById(R.id.bestreviewll);
		lowToHighLayout = smartSearchSettingLayout.findViewById(R.id.lowtohighll);
		bestMatchLayout = smartSearchSettingLayout.findViewById(R.id.bestmatchll);
		highToLowLayout = smartSearchSettingLayout.findViewById(R.id.hightolowll);

		// Each case sets all four icons so exactly one shows its selected drawable; codes outside
		// 4 to 7 leave the layout's default images.
		switch(currSort) {
		case 5: {
			bestReviewIcon.setImageResource(R.drawable.bestreview);
			bestMatchIcon.setImageResource(R.drawable.bestmatch);
			highToLowIcon.setImageResource(R.drawable.hightolow_selected);
			lowToHighIcon.setImageResource(R.drawable.lowtohigh);
		}
		break;
		case 4: {
			bestReviewIcon.setImageResource(R.drawable.bestreview);
			bestMatchIcon.setImageResource(R.drawable.bestmatch);
			highToLowIcon.setImageResource(R.drawable.hightolow);
			lowToHighIcon.setImageResource(R.drawable.lowtohigh_selected);

		}
		break;
		case 6: {
			bestReviewIcon.setImageResource(R.drawable.bestreview_selected);
			bestMatchIcon.setImageResource(R.drawable.bestmatch);
			highToLowIcon.setImageResource(R.drawable.hightolow);
			lowToHighIcon.setImageResource(R.drawable.lowtohigh);

		}
		break;
		case 7: {
			bestReviewIcon.setImageResource(R.drawable.bestreview);
			bestMatchIcon.setImageResource(R.drawable.bestmatch_selected);
			highToLowIcon.setImageResource(R.drawable.hightolow);
			lowToHighIcon.setImageResource(R.drawable.lowtohigh);

		}
		break;
		}

		submitButton = (VZWButton) smartSearchSettingLayout.findViewById(R.id.btn_submit);
		cancelButton = (VZWButton) smartSearchSettingLayout.findViewById(R.id.btn_cancel);

		// Disabled at first because the pending choice equals the starting one; enableSubmit turns
		// it on once a field differs.
		submitButton.setEnabled(false);

		// With hasboth set the whole sort section is hidden, leaving only the filter row.
		if(hasboth) {
			View mainLay = smartSearchSettingLayout.findViewById(R.id.sortTypeLayout);
			mainLay.setVisibility(View.GONE);
		}

		// Each sort listener gets this fragment and the starting codes captured above, which stay
		// fixed even after the fields change.
		bestReviewLayout.setOnClickListener(new BestReviewSortListener(this, currSort, currFilter));
		bestMatchLayout.setOnClickListener(new BestMatchSortListener(this, currSort, currFilter));
		lowToHighLayout.setOnClickListener(new LowToHighSortListener(this, currSort, currFilter));
		highToLowLayout.setOnClickListener(new HighToLowSortListener(this, currSort, currFilter));

		allView.setOnClickListener(new AllFilterClickListener(this, inflater, currSort, currFilter));

		deviceView.setOnClickListener(new DeviceFilterClickListener(this, inflater, currSort, currFilter));

		// The accessory listener is built with only the fragment and inflater, without the
		// starting codes the other two filter listeners receive.
		accessoryView.setOnClickListener(new AccessoryFilterClickListener(this, inflater));


		submitButton.setOnClickListener(new SubmitClickListener(this));

		cancelButton.setOnClickListener(new CancelClickListener(this));

		return smartSearchSettingLayout;
	}

	@Override
	protected String getAnalyticsName() {
		return "";
	}

	/**
	 * Pops the top entry of the back stack kept by the hosting activity's getFragmentManager().
	 */
	protected void removeFragment() {
		getActivity().getFragmentManager().popBackStack();
	}

	/**
	 * Example: started with sort 6 and filter 2, a pending sort of 4 makes enableSubmit(6, 2) see
	 * 4 != 6 and enable Submit; setting the sort back to 6 disables it again.
	 */
	private void enableSubmit(int sort, int filter) {
		if(sortOption == sort && selectedDeviceFilter == filter) {
			submitButton.setEnabled(false);
		}
		else {
			submitButton.setEnabled(true);
		}
	}

}

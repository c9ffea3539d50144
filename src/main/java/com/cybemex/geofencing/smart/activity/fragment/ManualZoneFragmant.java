/*
 * Shows the entry zones as tabs over a pager that cannot be swiped, opened on the tab whose zone
 * type matches the type passed in. onAttach keeps the activity before onCreateView hands it to the
 * adapter. onCreateView parses the selected type, adds each zone except type "99" to the adapter,
 * and then moves both the tab strip and the pager to the matching position.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybemex.geofencing.smart.MVMViewManager;
import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.comp.viewpager.NonSwipeableViewPager;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.Zone;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.hss.mvm.ui.viewpagerindicator.TabPageIndicator;

import java.util.List;

/**
 * Tabbed pager of the entry zones, opened on the selected zone
 * 
 *  */
public class ManualZoneFragmant extends SMARTAbstractFragment {

	private static final String TAG = "ManualZoneFragmant";
	private Activity activity;
	private int selectedZodeId;

	/**
	 * The type is stored as a string and is parsed to an int in onCreateView.
	 */
	public static ManualZoneFragmant getNewInstance(String type) {
		ManualZoneFragmant fragment = new ManualZoneFragmant();
		Bundle bundle = new Bundle();
		bundle.putString("selectedZodeId", type);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.manual_zone_fragmant, container,
				false);
		Bundle b = getArguments();
		// A non-numeric value makes parseInt throw NumberFormatException. Because the match below
		// compares against the int turned back into a string, "07" becomes "7" and matches no zone
		// of type "07".
		selectedZodeId = Integer.parseInt(b.getString("selectedZodeId"));

		MVMViewManager.INSTANCE.setTitle(getResources().getString(
				R.string.page_title));

		NonSwipeableViewPager mpager = (NonSwipeableViewPager) view.findViewById(R.id.mpager);
		TabPageIndicator mtab_indicator = (TabPageIndicator) view
				.findViewById(R.id.mtab_indicator);
		ManualZoneFragmant$ManualZoneAdapter adap = new ManualZoneFragmant$ManualZoneAdapter(this,
				getChildFragmentManager(), activity);

		List<Zone> OnEntryZone_List = SMARTResponse.INSTANCE.getOnEntryZone();
		int itemIndex = 0;
		int tabIndex = 0;
		if (!OnEntryZone_List.isEmpty()) {
			for (int i = 0; i < OnEntryZone_List.size(); i++) {
				Zone mZone = OnEntryZone_List.get(i);
				// Zones of type "99" get no tab, so tabIndex counts only the zones that are kept.
				// For types "10", "99", "20" with "20" selected, "20" gets tab 1.
				if (!mZone.getType().equals("99")) {
					adap.add(mZone);
					if (mZone.getType().equals("" + selectedZodeId)) {
						itemIndex = tabIndex;
					}
					tabIndex++;
				}
			}
		}
		mpager.setAdapter(adap);
		adap.notifyDataSetChanged();
		mtab_indicator.setViewPager(mpager);
		// If no zone matches, itemIndex stays 0 and the first tab opens.
		mtab_indicator.setCurrentItem(itemIndex);
		mpager.setCurrentItem(itemIndex);
		return view;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Held so that onCreateView can pass it to the adapter, since onAttach runs first.
		this.activity = activity;
	}


	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		SmartLogger.i(TAG, "swipableCardFragment onPause");
	}


	@Override
	protected String getAnalyticsName() {
		return "";
	}

}

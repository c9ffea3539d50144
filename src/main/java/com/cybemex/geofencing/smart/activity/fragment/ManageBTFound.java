/*
 * Shows the Bluetooth explore screen: a title and text asking the user to turn Bluetooth on (or
 * saying it isn't supported), above an auto-scrolling pager of zone cards with a dot indicator.
 * getNewInstance stores the support flag in the arguments, and onCreateView binds the views and
 * then calls initUI, which reads that flag and filters the entry zones into the pager. Auto-scroll
 * is started in initUI and onResume and stopped in onPause. openManualZone lets card click
 * handlers open the manual zone dialog activity for a zone.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cybemex.geofencing.smart.MVMViewManager;
import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.SmartManualBTDialogActivity;
import com.cybemex.geofencing.smart.comp.viewpager.AutoScrollViewPager;
import com.cybemex.geofencing.smart.db.GeofenceDB;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.Zone;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.hss.mvm.ui.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

import unnamed.BtTurnOnClickListener;

/**
 * BT Explore mode
 * Asks to turn Bluetooth on (or tells that it is not supported)
 * and pages through the explore zone cards.
 * 
 *  */
public class ManageBTFound extends SMARTAbstractFragment {
	private static final int BT_ACTIVITY_RESULT_CODE = 1;
	private static final String TAG = "ManageBTFound";
	private List<Zone> zones = new ArrayList<Zone>();
	private AutoScrollViewPager mPager;
	private ZonePagerAdapter mPagerAdapter;
	private CirclePageIndicator mIndicator;
	private GeofenceDB mGeofenceDB;
	private TextView tv;
	private Button bt_on;
	private TextView bttitle;
	ScrollView scrollView;

	/**
	 * The flag is saved under the key "isBtsuported", and initUI reads the same key, so both
	 * spellings must match; a missing key reads as false and shows the not-supported text.
	 */
	public static ManageBTFound getNewInstance(boolean isBtSupported) {
		ManageBTFound fragment = new ManageBTFound();
		Bundle bundle = new Bundle();
		bundle.putBoolean("isBtsuported", isBtSupported);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		SmartLogger.d(TAG, "onCreateView");
		View view = inflater.inflate(R.layout.manage_bt_fragmant, container,
				false);
		MVMViewManager.INSTANCE.setTitle(getResources().getString(
				R.string.page_title));
		// Must be set before initUI runs, because initUI records a counter through it.
		mGeofenceDB = GeofenceDB.getInstance(getActivity());
		scrollView=(ScrollView)view.findViewById(R.id.scrollbar);
		tv = (TextView) view.findViewById(R.id.bt_ns_txt);
		bt_on = (Button) view.findViewById(R.id.bt_turn_on);
		bttitle = (TextView) view.findViewById(R.id.bttitle);
		mIndicator = (CirclePageIndicator) view
				.findViewById(R.id.manualbt_pagerindicator);
		mPager = (AutoScrollViewPager) view.findViewById(R.id.pager);
		// Runs only after every view above is found, because initUI writes to all of them.
		initUI();

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The null check covers a resume with no view created yet, since mPager is only set in
		// onCreateView.
		if (mPager != null) {
			mPager.startAutoScroll();
		}
	}

	private void initUI() {
		SmartLogger.d(TAG, "onResume");
		Bundle b = getArguments();
		boolean isBTsupported = b.getBoolean("isBtsuported");
		// check weather BT is supported on device or not
		if (isBTsupported) {
			// Runs each time the view is built with Bluetooth supported, so it adds one record per
			// visit to this page.
			mGeofenceDB.insertCounterRecord("BTOff_ExploreModePage");
			bttitle.setText(Html.fromHtml(getString(R.string.bt_turn_on_title)));
			tv.setText(getString(R.string.bt_turn_on_desc));
			bt_on.setOnClickListener(new BtTurnOnClickListener(
					this));
		} else {
			bttitle.setText(Html.fromHtml(getString(R.string.bt_ns_title)));
			tv.setText(Html.fromHtml(getString(R.string.bt_ns_desc)));
			// With no support there is no click listener, so the button is hidden instead.
			bt_on.setVisibility(View.GONE);
		}
		List<Zone> ZoneList = SMARTResponse.INSTANCE.getOnEntryZone();
		// Cleared first so that rebuilding the view does not add the same zones a second time.
		zones.clear();
		// keep the zones with zone type 50+ and the featured zone
		for (Zone z : ZoneList) {
			// Zone types must be numeric strings, or parseInt throws NumberFormatException. For
			// example, type "12" named "Featured" is kept, type "12" named "Home" is dropped, and
			// type "60" is always kept.
			int ztype = Integer.parseInt(z.getType());
			if (ztype < 50) {
				if (z.getName().equalsIgnoreCase("featured")) {
					zones.add(z);
				}
			} else {
				zones.add(z);
			}

		}
		mPagerAdapter = new ZonePagerAdapter(this,
				getFragmentManager(), zones);
		mPager.setAdapter(mPagerAdapter);
		mPager.setInterval(3000);
		mPager.setBorderAnimation(true);
		mPager.startAutoScroll();
		mIndicator.setFillColor(getResources().getColor(R.color.grey_text));
		mIndicator.setRadius(15);
		mIndicator.setPageColor(getResources().getColor(R.color.card_action_bg));
		mIndicator.setViewPager(mPager);
	}

	@Override
	public void onPause() {
		super.onPause();
		SmartLogger.d(TAG, "onPause");
		if (mPager != null) {
			mPager.stopAutoScroll();
		}

	}

	/**
	 * The zone type goes to the dialog activity as the "zoneid" extra, and the scale-up animation
	 * grows from the clicked view's whole bounds.
	 */
	private void loadManualZoneFragmant(final String zoneType, View view) {
		Intent intent = new Intent(getActivity(),
				SmartManualBTDialogActivity.class);
		intent.putExtra("zoneid", zoneType);
		// scale-up animation starting from the clicked view
		Bundle options = ActivityOptions.makeScaleUpAnimation(view, 0, 0,
				view.getWidth(), view.getHeight()).toBundle();
		getActivity().startActivity(intent, options);

	}

	/**
	 * Static so that click listeners outside this class can reach the private launcher.
	 */
	public static void openManualZone(ManageBTFound manageBtFound, String zoneType, View view) {
		manageBtFound.loadManualZoneFragmant(zoneType, view);
		
	}

	@Override
	protected String getAnalyticsName() {
		return "ExploreTurnBlueToothOnScreen";
	}
}

/*
 * Hosts a two-tab pager with a home page and an explore page, where the explore page's form is
 * chosen from the stored on-entry zone list when the pager first builds it. The fragment is
 * retained across configuration changes, locks the host activity to portrait when its view is
 * built, and listens for Bluetooth state changes between onStart and onStop. setcurrentItmPosition
 * records the selected tab, and getAnalyticsName reports that position. When the view is torn
 * down, the BLE scanning flag and zone id are cleared and the beacon scanner singleton is reset. A
 * successful specialist request disables the host's request button.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import androidx.appcompat.app.AppCompatActivity;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.cybemex.geofencing.smart.IRequestSpecialist;
import com.cybemex.geofencing.smart.MVMViewManager;
import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.ble.BeaconScanner;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.Zone;
import com.cybemex.geofencing.smart.receiver.BluetoothReceiver;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.hss.mvm.ui.viewpagerindicator.TabPageIndicator;

import java.util.List;

import unnamed.PagerChangeListener;
import androidx.fragment.app.FragmentPagerAdapter;

public class SmartAppFragment extends SMARTAbstractFragment implements
		IRequestSpecialist {
	protected static final String TAG = "SmartAppFragment";
	TextView zoningText = null;
	View fullscreenControls;
	public AppSectionsPagerAdapter pagerAdapter;
	protected Activity activity;
	/**
	 * 0 selects the "HomeScreen" analytics name; any other value gives "ExploreScreen".
	 */
	private int currentItmPosition = 0;
	private BluetoothReceiver mBluetoothReceiver;
	/** The scanner this screen last used; dropped with the view. */
	private BeaconScanner mBeaconScanner;
	/** The host screen's "request a specialist" button, updated once the request is sent. */
	private Button btnrequestaSpecialist;

	/**
	 * The receiver needs an activity, so it is only built in onCreate and stays null until then.
	 */
	public SmartAppFragment() {
		mBluetoothReceiver = null;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With retention, onCreate is not repeated when the activity is recreated, so the receiver
		// built next is created once per fragment instance.
		setRetainInstance(true);
		// The host must be an AppCompatActivity, or this cast throws ClassCastException.
		mBluetoothReceiver = new BluetoothReceiver((AppCompatActivity) getActivity());
	}

	@Override
	public void onAttach(final Activity activity) {
		super.onAttach(activity);
		// Kept for onCreateView, which uses it to fix orientation and to find the button in the
		// host layout.
		this.activity = activity;
	}

	/*
	 * This method creates fragments of Tab "Home" and "Explore"
	 */
	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		final View rootView = inflater.inflate(R.layout.smart_activity_main,
				container, false);
		MVMViewManager.INSTANCE.setTitle(getResources().getString(
				R.string.page_title));
		fullscreenControls = rootView.findViewById(R.id.fullscreen_content_controls);
		zoningText = (TextView) rootView.findViewById(R.id.zoningText);
		// Looked up in the activity's hierarchy, not in rootView, so the button must exist in the
		// host layout before onRequestSuccess runs.
		btnrequestaSpecialist = (Button) activity.findViewById(R.id.btnRquest_specialist);

		// The adapter is given the activity's fragment manager, not this fragment's child manager.
		pagerAdapter = new AppSectionsPagerAdapter(getActivity()
				.getSupportFragmentManager(), getActivity());

		// Set up the ViewPager, attaching the adapter and setting up a listener
		// for when the
		// user swipes between sections.
		final ViewPager viewPager = (ViewPager) rootView
				.findViewById(R.id.pagerHome);
		viewPager.setAdapter(pagerAdapter);
		// Bind the tabs to the ViewPager
		final TabPageIndicator tabPageIndicator = (TabPageIndicator) rootView
				.findViewById(R.id.tab_indicator);
		tabPageIndicator.setViewPager(viewPager);

		tabPageIndicator.setOnPageChangeListener(new PagerChangeListener(this));

		SmartLogger.d(TAG, "SmartAppFragment: Oncreateview");
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		SmartLogger.d(TAG, "SmartAppFragment: OnResume");
	}

	@Override
	public void onStart() {
		super.onStart();
		if (getActivity() != null) {
			SmartLogger.d(TAG, "register Bluetooth receiver");
			// Registration here pairs with unregistration in onStop, so the receiver only listens
			// while the fragment is started; both calls are skipped when detached.
			getActivity().registerReceiver(
					mBluetoothReceiver,
					new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		if (getActivity() != null) {
			SmartLogger.d(TAG, "Unregister Bluetooth receiver");
			getActivity().unregisterReceiver(mBluetoothReceiver);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		SmartLogger.d(TAG, "SmartAppFragment: OnPause");
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		SmartLogger.d(TAG, "SmartAppFragment: onDestroyView");
		// Resets the zone id to -1 so the next view does not start with a stale zone.
		isBLEScanningInProgress = false;
		sZoneid = -1;
		// The scanner is only reset when an instance exists.
		if (null != BeaconScanner.getInstance()) {
			BeaconScanner.reset();
			mBeaconScanner = null;
		}
	}

	/**
	 * Static entry point for callers outside the class; it returns the value it stored so the
	 * caller can use it inline.
	 */
	public static int setcurrentItmPosition(SmartAppFragment fragment,
			int currentItmPosition1) {
		fragment.currentItmPosition = currentItmPosition1;
		return currentItmPosition1;
	}

	@Override
	public void onRequestSuccess() {
		// Marks the request as sent, recolors the label, adds a check icon with 10 px padding, and
		// disables the button so it cannot be pressed again.
		btnrequestaSpecialist.setText(getResources().getString(R.string.request_sent));
		btnrequestaSpecialist.setTextColor(getResources().getColor(
				R.color.vzwBrandColor));
		btnrequestaSpecialist.setCompoundDrawablesWithIntrinsicBounds(
				getResources().getDrawable(R.drawable.ic_check_red), null,
				null, null);
		btnrequestaSpecialist.setCompoundDrawablePadding(10);
		btnrequestaSpecialist.setEnabled(false);
	}

	@Override
	public String getAnalyticsName() {
		return currentItmPosition == 0 ? "HomeScreen" : "ExploreScreen";
	}

	/**
	 * Supplies the fragments of the "Home" and "Explore" tabs.
	 */
	public static class AppSectionsPagerAdapter extends FragmentPagerAdapter {
		private Context mContext;

		public AppSectionsPagerAdapter(final FragmentManager fm, Context context) {
			super(fm);
			mContext = context;
		}

		@Override
		public Fragment getItem(final int i) {
			Fragment fragment = null;
			// Position 0 is the home page; every other position, which given getCount can only be
			// 1, is the explore page.
			switch (i) {
			case 0:
				fragment = new SmartHomeFragment();
				break;
			default:
				List<Zone> onEntryZoneList = (SMARTResponse.INSTANCE).getOnEntryZone();
				// A null list gives the explore page, a list with at least one zone also gives it,
				// and only an empty list gives the empty-explore page; FragmentPagerAdapter keeps
				// created pages, so this choice is made when the page is first built.
				if(onEntryZoneList == null || !onEntryZoneList.isEmpty()) {
					fragment = SmartExploreFragment.newInstance();
				} else {
					fragment = SmartExploreEmptyFragment.newInstance();
				}
				break;
			}
			return fragment;
		}

		@Override
		public int getCount() {
			// return number tab header
			return 2;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Titles come from the tab_item array by index, so the array needs at least two
			// entries.
			String[] headerTitles = mContext.getResources().getStringArray(R.array.tab_item);
			return headerTitles[position];
		}
	}
}

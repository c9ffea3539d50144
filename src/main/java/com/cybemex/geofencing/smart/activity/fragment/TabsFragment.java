/*
 * Hosts a tab strip over a ViewPager whose pages come from TabsPagerAdapter. The view is inflated
 * in onCreateView and wired in onViewCreated through initTabs. initTabs attaches a
 * TabsPageChangeListener built around this fragment and selects tab 0 on both the pager and the
 * indicator. The static getAdapter lets that listener read the private adapter.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.compare.TabsPagerAdapter;
import com.cybemex.hss.mvm.ui.viewpagerindicator.TabPageIndicator;

import unnamed.TabsPageChangeListener;

/**
 * Fragment to display set of tabs.
 */
public class TabsFragment extends Fragment {

	private static final String TAG = TabsFragment.class.getCanonicalName();
	private ViewPager mViewPager;

	/**
	 * Replaced each time initTabs runs, so a recreated view gets a new adapter.
	 */
	private TabsPagerAdapter mAdapter;

	// Accessor used by the page change listener.
	public static TabsPagerAdapter getAdapter(TabsFragment fragment) {
		return fragment.mAdapter;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_tabs, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		initTabs(view);
	}

	void initTabs(View view) {
		mViewPager = (ViewPager) view.findViewById(R.id.viewpager);
		mAdapter = new TabsPagerAdapter(getFragmentManager());
		mViewPager.setAdapter(mAdapter);
		TabPageIndicator pageIndicator = (TabPageIndicator) view.findViewById(R.id.tab_indicator);
		// The page change listener is registered on the indicator, and this happens before the
		// pager is attached to it.
		pageIndicator.setOnPageChangeListener(new TabsPageChangeListener(this));
		pageIndicator.setViewPager(mViewPager);
		mViewPager.setCurrentItem(0);
		pageIndicator.setCurrentItem(0);
	}
}

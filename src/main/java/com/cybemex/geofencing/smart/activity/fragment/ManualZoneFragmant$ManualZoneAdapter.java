/*
 * A pager adapter for the manual zone tabs: add keeps a zone's name and a card fragment built from
 * its type in two lists that stay the same length, and the pager reads pages, count and
 * upper-cased titles from them by position.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.app.Activity;
import androidx.fragment.app.Fragment;

import com.cybemex.geofencing.smart.model.Zone;
import com.cybemex.geofencing.smart.utils.SmartLogger;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class ManualZoneFragmant$ManualZoneAdapter extends FragmentPagerAdapter{
		final ManualZoneFragmant manualZoneFragmant;
		FragmentManager fragmentManager;
		Activity activity;
		List<String> titles = new ArrayList<String>();
		List<Fragment> fragments = new ArrayList<Fragment>();
		public ManualZoneFragmant$ManualZoneAdapter(ManualZoneFragmant manualZoneFragmant, FragmentManager fm,
				Activity activity) {
			super(fm);
			this.manualZoneFragmant = manualZoneFragmant;
			fragmentManager = fm;
			this.activity = activity;
		}
		
		public void add(Zone z) {
			titles.add(z.getName());
			// The fragment is built once, when the zone is added, and getItem hands back this same
			// instance.
			fragments.add(SwipableCardFragment.getNewInstance(z.getType(),false, null));
		}

		@Override
		public Fragment getItem(int pos) {
			SmartLogger.i("ManualZoneFragmant", "position = " + pos);
			return fragments.get(pos);
		}

		@Override
		public int getCount() {
			// Counts titles, which matches fragments because add always appends to both lists.
			return titles.size();
		}
		@Override
		public CharSequence getPageTitle(int pos) {
			return titles.get(pos).toUpperCase();
		}
	}

/*
 * Maps the three pager positions to the list, categorized and history fragments and their tab
 * titles. Position 0 reuses the ListViewFragment held by the activity. Because the fragment
 * manager may hand back an existing fragment without calling getItem, instantiateItem writes the
 * returned object back to the activity, keeping that reference on the fragment actually shown.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import android.os.Bundle;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

public class HomeActivity$AppSectionsPagerAdapter extends FragmentPagerAdapter {
	final HomeActivity activity;
	public HomeActivity$AppSectionsPagerAdapter(HomeActivity activity,FragmentManager fm){
		super(fm);
		this.activity=activity;
	}


	@Override
	public Fragment getItem(int i) {

		Fragment fragment;
		switch(i){
		case 0 :
			// A new list fragment is made only when the activity holds none.
			if(activity.listViewFragment==null)
				activity.listViewFragment = new ListViewFragment();
			fragment = activity.listViewFragment;
			break;
		case 1:
			fragment = new HomeActivity$CategorizedViewListFragment();
			Bundle args1 = new Bundle();
			// Section numbers are one-based: position 1 stores 2, position 2 stores 3.
			args1.putInt(HomeActivity$CategorizedViewListFragment.ARG_SECTION_NUMBER, i+1);
			fragment.setArguments(args1);
			break;
		case 2:
			fragment = new HistoryListViewFragment();
			Bundle args2 = new Bundle();
			args2.putInt(HomeActivity$CategorizedViewListFragment.ARG_SECTION_NUMBER, i+1);
			fragment.setArguments(args2);
			break;
		// With getCount returning 3 the pager asks only for positions 0 to 2, so this branch is
		// not reached.
		default:
			fragment = new Fragment();
			Bundle args3 = new Bundle();
			args3.putInt(HomeActivity$CategorizedViewListFragment.ARG_SECTION_NUMBER, i + 1);
			fragment.setArguments(args3);
			break;
		}			
		return fragment;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Object item = super.instantiateItem(container, position);
		// The cast relies on position 0 always being a ListViewFragment, as getItem returns.
		if(position==0)
			activity.listViewFragment = (ListViewFragment) item;
		return item;
	}

	@Override
	public int getCount() {			
		return 3;
	}

	@Override
	public CharSequence getPageTitle(int position) {			
		return position==0?"List View" : position==1?"Categorized" : position==2?"History":"Section " + (position + 1);
	}
}

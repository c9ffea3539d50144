/*
 * Supplies the comparison pager's pages from the key list on the shared CompareCart. It builds one
 * title and one fragment for each key position, in the fixed order price, OS, rating, battery and
 * memory. The page count is the number of keys. getItemPosition lets the pager rebuild its pages
 * whenever Constants.updateView is true, and onRemovedUpdate passes a call on to the fragment at a
 * given position.
 */
package com.cybemex.geofencing.smart.compare;

import androidx.fragment.app.Fragment;

import com.cybemex.geofencing.smart.activity.fragment.BatteryCompareFragment;
import com.cybemex.geofencing.smart.activity.fragment.MemoryCompareFragment;
import com.cybemex.geofencing.smart.activity.fragment.OSCompareFragment;
import com.cybemex.geofencing.smart.activity.fragment.PriceCompareFragment;
import com.cybemex.geofencing.smart.activity.fragment.RatingCompareFragment;
import com.cybemex.geofencing.smart.activity.fragment.SMARTAbstractFragment;
import com.cybemex.geofencing.smart.model.devicecompare.Key;
import com.cybemex.geofencing.smart.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
public class TabsPagerAdapter extends FragmentPagerAdapter {

	private static final String TAG = TabsPagerAdapter.class.getCanonicalName();
	
	String[] tabTitles;

	public List<String> removedList = new ArrayList<String>();

	private CompareCart compareCart;

	private List<SMARTAbstractFragment> fragmentList = new ArrayList<SMARTAbstractFragment>();

	/**
	 * Taken when the adapter is created, so a later setKeys on the cart does not reach this
	 * adapter.
	 */
	private List<Key> keylist = CompareCart.getInstance().getKeys();

	public TabsPagerAdapter(FragmentManager fm) {
		super(fm);
		tabTitles = new String[keylist.size()];
		int i = 0;
		// Each Key supplies only the field that matches its index; for example, the second key
		// gives its OS text. Titles and fragments line up only for positions 0 to 4.
		for (Key key : keylist) {
			if (i == 0) {
				tabTitles[i] = key.getPrice();
				fragmentList.add(new PriceCompareFragment(TabsPagerAdapter.this));
			}
			if (i == 1) {
				tabTitles[i] = key.getOs();
				fragmentList.add(new OSCompareFragment(TabsPagerAdapter.this));
			}
			if (i == 2) {
				tabTitles[i] = key.getRating();
				fragmentList.add(new RatingCompareFragment(TabsPagerAdapter.this));
			}
			if (i == 3) {
				tabTitles[i] = key.getBattery();
				fragmentList.add(new BatteryCompareFragment(TabsPagerAdapter.this));
			}
			if (i == 4) {
				tabTitles[i] = key.getMemory();
				fragmentList.add(new MemoryCompareFragment(TabsPagerAdapter.this));
			}
			i++;
		}
	}

	@Override
	public int getCount() {
		return tabTitles.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return tabTitles[position];
	}
	
	// -2 makes the pager recreate its pages, -1 keeps them as they are
	@Override
	  public int getItemPosition(Object object)
	  {
	    // Read on every call, so Constants.updateView must already be set when
	    // notifyDataSetChanged runs for the pages to be rebuilt.
	    return Constants.updateView ? -2 : -1;
	  }

	@Override
	public Fragment getItem(int position) {
		return fragmentList.get(position);
	}
	
	public void onRemovedUpdate(int position) {
		// The position must index fragmentList, otherwise get throws IndexOutOfBoundsException.
		fragmentList.get(position).finishDialogAction();
	}
}

/*
 * A pager adapter that gives one ProductCardFragment page for each Sku in the given list, in list
 * order.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import androidx.fragment.app.Fragment;

import com.cybemex.geofencing.smart.model.Sku;
import com.cybemex.geofencing.smart.utils.SmartLogger;

import java.util.List;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class ProductCardAdaptor extends FragmentStatePagerAdapter {

	private List<Sku> mSkuList;
    private final int mSize;

	public ProductCardAdaptor(FragmentManager fm, List<Sku> lst) {
		super(fm);
		mSkuList = lst;
        // The count is fixed here, so if the list's size changes later, getCount does not change.
        mSize = mSkuList.size();
        SmartLogger.d("mSize: "+ mSize);
	}

	@Override
	public Fragment getItem(int pos) {
		// Creates a new card fragment for each call, passing in the Sku at that position.
		return new ProductCardFragment(mSkuList.get(pos));
	}

	@Override
	public int getCount() {
		return mSize;
	}

}

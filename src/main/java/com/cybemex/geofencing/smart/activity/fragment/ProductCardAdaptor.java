package com.cybemex.geofencing.smart.activity.fragment;

import android.support.v4.app.Fragment;

import com.cybemex.geofencing.smart.model.Sku;
import com.cybemex.geofencing.smart.utils.SmartLogger;

import java.util.List;

import unnamed.di;
import unnamed.dy;

public class ProductCardAdaptor extends dy {

	private List<Sku> mSkuList;
    private final int mSize;

	public ProductCardAdaptor(di fm, List<Sku> lst) {
		super(fm);
		mSkuList = lst;
        // The count is fixed here, so later changes to the list are not reflected in getCount.
        mSize = mSkuList.size();
        SmartLogger.d("mSize: "+ mSize);
	}

	@Override
	public Fragment getItem(int pos) {
		return new ProductCardFragment(mSkuList.get(pos));
	}

	@Override
	public int getCount() {
		return mSize;
	}

}

package com.cybemex.hss.myverizon.ui.fragments.shop;

import android.view.View;

import com.cybemex.hss.mvm.beans.LaunchAppBean;
import com.cybemex.hss.mvm.beans.shop.ShopInfoBean;
import com.cybemex.hss.myverizon.R;

import unnamed.BaseFragment2;
import unnamed.Presenter;
import unnamed.ShopVzwPresenter;

public class ShopVzwFragment extends BaseFragment2 {

	private ShopInfoBean shopInfo;
	private Presenter presenter;
	
	
	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_shop_vzw;
	}

	@Override
	protected boolean isToolbarEnabled() {
		return false;
	}

	/**
	 * The bean is read from the app-wide LaunchAppBean, not fetched, so this screen shows whatever
	 * was loaded at launch.
	 */
	@Override
	protected void initializeFragment(View view) {
		shopInfo = LaunchAppBean.getInstance().getShopInfoBean();
		presenter = new ShopVzwPresenter(this);
		// The bean is set before initViews so the views are built from it.
		presenter.setBean(shopInfo);
		presenter.initViews(view);
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	
}

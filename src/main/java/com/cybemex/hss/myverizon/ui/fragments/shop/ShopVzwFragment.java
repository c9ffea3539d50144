/*
 * Shows a shop screen built from the shop info held by the LaunchAppBean singleton, with no
 * request of its own. onPhoneLayout reads that bean, hands it to a new ShopVzwPresenter as the
 * page response and binds the presenter to the view. The toolbar is turned off.
 */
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
	protected int getLayoutView() {
		return R.layout.fragment_shop_vzw;
	}

	protected boolean isToolbarEnabled() {
		return false;
	}

	@Override
	protected void onPhoneLayout(View view) {
		shopInfo = LaunchAppBean.getInstance().getShopInfoBean();
		presenter = new ShopVzwPresenter(this);
		presenter.setPageResponse(shopInfo);
		presenter.bindView(view);
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	
}

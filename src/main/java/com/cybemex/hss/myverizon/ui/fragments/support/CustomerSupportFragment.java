/*
 * Shows a customer support screen built from the CustomerSupportBean held by the LaunchAppBean
 * singleton, with no request of its own. Layout loads that bean, gives it to a new
 * CustomerSupportPresenter and binds the view.
 */
package com.cybemex.hss.myverizon.ui.fragments.support;

import android.view.View;

import com.cybemex.hss.mvm.beans.LaunchAppBean;
import com.cybemex.hss.mvm.beans.support.CustomerSupportBean;
import com.cybemex.hss.myverizon.R;

import unnamed.BaseFragment2;
import unnamed.CustomerSupportPresenter;
import unnamed.Presenter;

public class CustomerSupportFragment extends BaseFragment2 {

	private Presenter supportPresenter;
	private CustomerSupportBean supportBean;

	@Override
	protected int getLayoutView() {
		return R.layout.customer_support;
	}

	@Override
	protected void onPhoneLayout(View view) {
		supportBean = LaunchAppBean.getInstance().getCustomerSupportBean();
		supportPresenter = new CustomerSupportPresenter(this);
		supportPresenter.setPageResponse(supportBean);
		supportPresenter.bindView(view);
	}
	
	@Override
	public void onResume() {
        super.onResume();
      
    }
	
	/**
	 * Keeps the base class's toolbar choice, where the shop screens turn the toolbar off.
	 */
	protected boolean isToolbarEnabled() {
		return super.isToolbarEnabled();
	}
	
}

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
	protected int getLayoutResId() {
		return R.layout.customer_support;
	}

	@Override
	protected void initializeFragment(View view) {
		// The bean comes from the launch-time singleton, so no request is made.
		supportBean = LaunchAppBean.getInstance().getCustomerSupportBean();
		supportPresenter = new CustomerSupportPresenter(this);
		supportPresenter.setBean(supportBean);
		supportPresenter.initViews(view);
	}
	
	@Override
	public void onResume() {
        super.onResume();
      
    }
	
	/**
	 * Unlike the shop screens, this keeps the base toolbar behaviour.
	 */
	@Override
	protected boolean isToolbarEnabled() {
		return super.isToolbarEnabled();
	}
	
}

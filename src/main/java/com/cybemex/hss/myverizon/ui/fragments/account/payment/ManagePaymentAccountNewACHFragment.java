package com.cybemex.hss.myverizon.ui.fragments.account.payment;

import android.view.View;

import com.cybemex.hss.myverizon.R;

import unnamed.AccountView;
import unnamed.ACHAccountView;
import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.PageResponse;

public class ManagePaymentAccountNewACHFragment extends BaseFragment2
{
	private AccountView accountView = null;

	@Override
	protected int getLayoutId()
	{
		return R.layout.manage_payment_account_new_ach;
	}

	@Override
	protected void initViews(View view)
	{
		super.initViews(view);
		accountView = new ACHAccountView(this);
		// extraData must be a PageResponse. It is stored as the page response before binding.
		setPageResponse((PageResponse)((DataWrapper)getPageData()).extraData);
		accountView.setData(getPageResponse());
		accountView.bindView(view);
	}

	@Override
	public void onEmpty()
	{
	}

	@Override
	public void onPaymentAccountSaved(DataWrapper dataWrapper)
	{
		// After a save, one back-stack entry is popped.
		getHostFragment().getChildFragmentManager().popBackStack();
	}

}

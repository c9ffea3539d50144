/*
 * Shows the add-a-card form by binding a CCAccountView to the wrapper's responseBean, reusing the
 * new-ACH layout.
 */
package com.cybemex.hss.myverizon.ui.fragments.account.payment;

import android.view.View;

import com.cybemex.hss.myverizon.R;

import unnamed.AccountView;
import unnamed.BaseFragment2;
import unnamed.CCAccountView;
import unnamed.DataWrapper;

public class ManagePaymentAccountNewCCFragment extends BaseFragment2
{
	private AccountView accountView = null;

	@Override
	protected int getLayoutView()
	{
		return R.layout.manage_payment_account_new_ach;
	}

	@Override
	protected void onPhoneLayout(View view)
	{
		super.onPhoneLayout(view);
		accountView = new CCAccountView(this);
		DataWrapper wrapper =  (DataWrapper)getDataWrapper();
		// The responseBean is passed as-is; CCAccountView decides how to read it.
		accountView.setData(wrapper.responseBean);
		accountView.bindView(view);
	}
}

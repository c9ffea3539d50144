/*
 * Shows the add-a-bank-account form by binding an ACHAccountView to the PageNode passed in the
 * wrapper's extraData. When the account is saved, it pops the top entry off the host's child back
 * stack.
 */
package com.cybemex.hss.myverizon.ui.fragments.account.payment;

import android.view.View;

import com.cybemex.hss.myverizon.R;

import unnamed.AccountView;
import unnamed.ACHAccountView;
import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.PageNode;

public class ManagePaymentAccountNewACHFragment extends BaseFragment2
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
		accountView = new ACHAccountView(this);
		// extraData must be a PageNode. It is stored as the page response before binding.
		setPageResponse((PageNode)((DataWrapper)getDataWrapper()).extraData);
		accountView.setData(getPageResponse());
		accountView.bindView(view);
	}

	public void onEmpty()
	{
	}

	public void onPaymentAccountSaved(DataWrapper dataWrapper)
	{
		// Pops only the top entry of the host's child back stack, returning to the previous
		// screen.
		getHostFragment().getChildFragmentManager().popBackStack();
	}

}

/*
 * Shows the list of saved payment accounts through a PaymentAccountView. If no parsed page
 * response is cached, LoadAccountTask parses the wrapper's responseJson and onJsonSuccess sets the
 * header title and binds the view. Otherwise the cached PageNode is bound straight away. After an
 * account is saved, the cache is cleared and the back stack is popped back to this screen.
 */
package com.cybemex.hss.myverizon.ui.fragments.account.payment;

import android.view.View;

import com.cybemex.hss.mvm.beans.PageInfoBean;
import com.cybemex.hss.myverizon.R;

import unnamed.AccountView;
import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.LoadAccountTask;
import unnamed.PageNode;
import unnamed.PaymentAccountView;

public class ManagePaymentAccountFragment extends BaseFragment2
{
	private AccountView accountView = null;

	@Override
	protected int getLayoutView()
	{
		return R.layout.manage_payment_account_detail;
	}

	@Override
	protected void onPhoneLayout(View view)
	{
		accountView = new PaymentAccountView(this);
		// A cached response from an earlier bind skips re-parsing when the view is rebuilt.
		if (getPageResponse() == null)
		{
			DataWrapper data = (DataWrapper) getDataWrapper();
			new LoadAccountTask(this,
					getActivity(), data.responseJson, this).execute();
		} else
		{
			accountView.setData(getPageResponse());
			accountView.bindView(view);
		}

	}
	
	public void onRefresh()
	{
		DataWrapper data = (DataWrapper) getDataWrapper();
		LoadAccountTask task = new LoadAccountTask(this,
				getActivity(), data.responseJson, this);
		// Reparses the same responseJson through load(false) instead of execute().
		task.load(false);
		
	}

	@Override
	public void onJsonSuccess(Object response)
	{
		super.onJsonSuccess(response);
		setAppHeaderName(((PageNode)response).getPageInfo().getPageTitle());
		accountView.setData((PageNode) response);
		accountView.bindView(getView());
	}

	public void onEmpty()
	{

	}

	public void onPaymentAccountSaved(DataWrapper dataWrapper)
	{
		// Clearing the cached response makes the next onPhoneLayout parse the new wrapper's
		// responseJson.
		setPageResponse((PageNode)null);
		setDataWrapper(dataWrapper);
		PageInfoBean pageInfo = dataWrapper.pageInfo;
		// Flag 0 pops everything above the "addNewPaymentAccount" entry but keeps that entry
		// itself.
		getHostFragment().getChildFragmentManager().popBackStack("addNewPaymentAccount", 0);		
	}
}

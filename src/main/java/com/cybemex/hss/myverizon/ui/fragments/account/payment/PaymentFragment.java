/*
 * Hosts the pay-bill page by binding a PaymentInfoLayout to a PaymentBean. It uses a response
 * already stored on the fragment, or fetches one with PaymentInfoParser, which reports back
 * through onJsonSuccess. The first layout without a response, refreshData and reloadData each
 * start a new parser for a page url, and each success stores the bean and rebinds the layout to
 * the current view.
 */
package com.cybemex.hss.myverizon.ui.fragments.account.payment;

import android.view.View;

import com.cybemex.hss.mvm.beans.account.payment.PaymentBean;
import com.cybemex.hss.mvm.json.account.payment.PaymentInfoParser;

import unnamed.PageResult;
import unnamed.BaseFragment2;
import unnamed.BaseLayout;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.PaymentInfoLayout;

/**
 * Displays Payment related information-paybill page
 */
public class PaymentFragment extends BaseFragment2 {

	private BaseLayout mLayout;

	/**
	 * Returns false, so every visit builds from a stored response or a fresh fetch.
	 */
	protected boolean isCacheEnabled() {

		return false;
	}

	@Override
	protected int getLayoutView() {

		return 2130968847;
	}

	@Override
	protected void onPhoneLayout(View rootView) {
		DataWrapper data = (DataWrapper) getDataWrapper();

		mLayout = new PaymentInfoLayout(this);
		mLayout.setArgs(data);

		// With no stored response the layout is only set up here and gets bound later in
		// onJsonSuccess.
		if ((getPageResponse() == null)) {
			PaymentInfoParser infoParser = new PaymentInfoParser(
					getActivity(), data.pageUrl, this);
			infoParser.execute();
		}
		else {
			mLayout.setData(getPageResponse());
			mLayout.bindView(rootView);
		}
	}

	public void refreshData() {
		DataWrapper data = (DataWrapper) getDataWrapper();

		PaymentInfoParser infoParser = new PaymentInfoParser(getActivity(),
				data.pageUrl, PaymentFragment.this);
		infoParser.execute();
	}

	@Override
	public void onJsonSuccess(Object o) {
		if (o instanceof PaymentBean) {
			PaymentBean bean = (PaymentBean) o;
			setPageResponse(bean);
			Logger.d(TAG, "mLayout::::" + mLayout);
			// The bean is stored even when mLayout is still null, so a later onPhoneLayout binds
			// it directly.
			if (mLayout != null) {
				mLayout.setData(bean);
				mLayout.bindView(getView());
			}
		}
	}

	@Override
	public void reloadData(PageResult pageResult) {
		// The url comes from the given result, not from this fragment's own DataWrapper.
		DataWrapper data = (DataWrapper) pageResult;
		PaymentInfoParser infoParser = new PaymentInfoParser(getActivity(),
				data.pageUrl, PaymentFragment.this);
		infoParser.execute();

	}
	
	

	@Override
	public void onResume() {
		super.onResume();
		// Uses the mLayout created in onPhoneLayout.
		mLayout.refresh();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	public void onPageReady() {
	}
}

package com.cybemex.hss.myverizon.ui.fragments.account;

import android.view.View;

import com.cybemex.hss.mvm.beans.account.ViewPaymentReceiptsBean;
import com.cybemex.hss.myverizon.R;

import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.ScreenPresenter;
import unnamed.ViewPaymentReceiptsPresenter;
import unnamed.ViewPaymentReceiptsTask;

/**
 * Payment receipts screen. It uses the cached bean if present; otherwise it requests the bean and
 * renders on success.
 */
public class ViewPaymentReceiptsFragment extends BaseFragment2 {


	private ScreenPresenter presenter;

	@Override
	protected boolean isHeaderVisible() {
		return false;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_view_payment_receipts;
	}

	@Override
	protected void initViews(View view) {
		if (getCachedBean() == null) {
			presenter = new ViewPaymentReceiptsPresenter(this);
			DataWrapper dataWrapper = (DataWrapper) getDataObject();
			Logger.d(TAG, "OnResponse : " + dataWrapper.jsonString);
			/* Do the JSON call */
			new ViewPaymentReceiptsTask(this, getActivity(), dataWrapper.jsonString, this).execute();

		} else {
			if (presenter == null) {
				presenter = new ViewPaymentReceiptsPresenter(this);
			}
			presenter.setBean(getCachedBean());
			presenter.render(view);
		}
	}

	@Override
    public void onRefresh() {
		super.onRefresh();
		DataWrapper dataWrapper = (DataWrapper) getDataObject();
		Logger.d(TAG, "OnResponse : " + dataWrapper.jsonString);
		// Refresh reuses the original data object's jsonString.
		new ViewPaymentReceiptsTask(this, getActivity(), dataWrapper.jsonString, this).executeRequest(false);

	}

	@Override
	public void onJsonSuccess(Object response) {
		// Other response types are dropped before super or the presenter see them.
		if (!(response instanceof ViewPaymentReceiptsBean)) {
			return;
		}
		super.onJsonSuccess(response);
		ViewPaymentReceiptsBean viewPaymentReceiptBean = (ViewPaymentReceiptsBean) response;
		setScreenHeading(viewPaymentReceiptBean.getPageInfo().getScreenHeading());
		presenter.setBean(viewPaymentReceiptBean);
		presenter.render(getView());
	}

	@Override
	public void onReceiveDataObject(DataWrapper wrapper) {
		// Delegates to the presenter, which only initViews assigns, so initViews must have run
		// first.
		presenter.onReceiveDataObject(wrapper);
	}

}

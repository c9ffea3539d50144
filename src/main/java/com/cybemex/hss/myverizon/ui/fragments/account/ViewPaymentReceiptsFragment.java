/*
 * Shows the payment receipts page. The first layout with no stored response creates the presenter
 * and runs the receipts task on the wrapper's JSON string, with this fragment as listener.
 * onJsonSuccess then sets the header, passes the bean to the presenter and renders. A layout with
 * a stored response renders directly. onRefresh reruns the task with executeRequest(false).
 * reloadData passes the new wrapper to the presenter.
 */
package com.cybemex.hss.myverizon.ui.fragments.account;

import android.view.View;

import com.cybemex.hss.mvm.beans.account.ViewPaymentReceiptsBean;
import com.cybemex.hss.myverizon.R;

import unnamed.PageResult;
import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.PagePresenter;
import unnamed.ViewPaymentReceiptsPresenter;
import unnamed.ViewPaymentReceiptsTask;

public class ViewPaymentReceiptsFragment extends BaseFragment2 {


	private PagePresenter presenter;

	protected boolean isHeaderVisible() {
		return false;
	}

	@Override
	protected int getLayoutView() {
		return R.layout.fragment_view_payment_receipts;
	}

	@Override
	protected void onPhoneLayout(View view) {
		if (getPageResponse() == null) {
			presenter = new ViewPaymentReceiptsPresenter(this);
			DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
			Logger.d(TAG, "OnResponse : " + dataWrapper.jsonString);
			/* Do the JSON call */
			new ViewPaymentReceiptsTask(this, getActivity(), dataWrapper.jsonString, this).execute();

		} else {
			if (presenter == null) {
				presenter = new ViewPaymentReceiptsPresenter(this);
			}
			presenter.setData(getPageResponse());
			presenter.render(view);
		}
	}

    public void onRefresh() {
		DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
		Logger.d(TAG, "OnResponse : " + dataWrapper.jsonString);
		// Refresh reuses the original wrapper's JSON string; results come back through
		// onJsonSuccess like the first load.
		new ViewPaymentReceiptsTask(this, getActivity(), dataWrapper.jsonString, this).executeRequest(false);

	}

	@Override
	public void onJsonSuccess(Object response) {
		// Other response types return early, so the base class and presenter never see them.
		if (!(response instanceof ViewPaymentReceiptsBean)) {
			return;
		}
		super.onJsonSuccess(response);
		ViewPaymentReceiptsBean viewPaymentReceiptBean = (ViewPaymentReceiptsBean) response;
		setAppHeaderName(viewPaymentReceiptBean.getPageInfo().getScreenHeading());
		presenter.setData(viewPaymentReceiptBean);
		presenter.render(getView());
	}

	@Override
	public void reloadData(PageResult pageResult) {
		DataWrapper wrapper = (DataWrapper) pageResult;
		// The presenter must already exist from onPhoneLayout; no task is started here.
		presenter.reloadData(wrapper);
	}

}

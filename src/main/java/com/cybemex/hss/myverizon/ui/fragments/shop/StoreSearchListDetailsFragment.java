/*
 * Shows store search results. Each layout pass creates a fresh StoreSearchListPresenter and always
 * starts a StoreSearchListTask with the wrapper's request data and this fragment as listener, so
 * no held page response is reused. onJsonSuccess accepts only a StoreLocatorListBean, sets the
 * header from it and binds the presenter. reloadData passes the new wrapper to the presenter's
 * handleDataObject.
 */
package com.cybemex.hss.myverizon.ui.fragments.shop;

import android.view.View;

import com.cybemex.hss.mvm.beans.shop.StoreLocatorListBean;
import com.cybemex.hss.myverizon.R;

import unnamed.PageResult;
import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.ResponseListener;
import unnamed.StoreSearchListPresenter;
import unnamed.StoreSearchListTask;

public class StoreSearchListDetailsFragment extends BaseFragment2 implements ResponseListener {

	private StoreSearchListPresenter listPresenter;
	
	
	@Override
	protected int getLayoutView() {
		return R.layout.activity_vzw_store_list_details;
	}

	protected boolean isToolbarEnabled() {
		return false;
	}

	@Override
	protected void onPhoneLayout(View view) {
		listPresenter = new StoreSearchListPresenter(this);
		DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
		Logger.d(TAG, "OnResponse : " + dataWrapper.requestData);

		new StoreSearchListTask(this, getActivity(), dataWrapper.requestData, this).execute();
	}

	@Override
	public void onJsonError(Object error) {
		super.onJsonError(error);
	}

	@Override
	public void onJsonSuccess(Object object) {
		super.onJsonSuccess(object);
		if (object instanceof StoreLocatorListBean) {
			StoreLocatorListBean storeLocatorListBean = (StoreLocatorListBean) object;
			setAppHeaderName(storeLocatorListBean.getPageInfo().getScreenHeading());
			listPresenter.setBean((StoreLocatorListBean) object);

			// The view can be gone when the task answers; the bean is then kept on the presenter,
			// but nothing is bound.
			if(getView() != null)
			{
				listPresenter.initViews(getView());
			}
			
		}
	}

	@Override
	public void reloadData(PageResult pageResult) {
		DataWrapper dataWrapper = (DataWrapper) pageResult;
		super.reloadData(dataWrapper);

		Logger.d(TAG, "onReceiveDataObject : " + dataWrapper.requestData);
		// listPresenter exists only after onPhoneLayout has run, so a reload before layout has no
		// presenter to call.
		listPresenter.handleDataObject(dataWrapper);
	}

	protected boolean isAutoRefreshEnabled() {
		return false;
	}
	
}

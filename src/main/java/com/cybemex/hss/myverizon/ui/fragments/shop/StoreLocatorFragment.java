/*
 * Shows a store locator list. Layout creates the presenter, then either binds a page response the
 * base class already holds, or starts a StoreLocatorTask with the wrapper's request data and this
 * fragment as listener. When the task succeeds, onJsonSuccess sets the header from the
 * StoreLocatorInfoBean and binds it. reloadData fetches again through StoreLocatorDataTask, which
 * reports to a StoreLocatorCallback built around this fragment rather than to this fragment
 * directly. onServerError turns a DataWrapper's error info into one message. The static accessors
 * expose the presenter and tag to those helpers.
 */
package com.cybemex.hss.myverizon.ui.fragments.shop;

import android.view.View;

import com.cybemex.hss.mvm.beans.ErrorInfoBean;
import com.cybemex.hss.mvm.beans.shop.StoreLocatorInfoBean;
import com.cybemex.hss.myverizon.R;

import unnamed.PageResult;
import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.ResponseListener;
import unnamed.StoreLocatorCallback;
import unnamed.StoreLocatorDataTask;
import unnamed.StoreLocatorPresenter;
import unnamed.StoreLocatorTask;
import unnamed.StringUtils;

public class StoreLocatorFragment extends BaseFragment2 implements ResponseListener {

	/**
	 * Created in onPhoneLayout; onJsonSuccess and getPresenter both use it, so layout must run
	 * before any response arrives.
	 */
	private StoreLocatorPresenter locatorPresenter;
	
	
	@Override
	protected int getLayoutView() {
		return R.layout.activity_vzw_store_list;
	}

	protected boolean isToolbarEnabled() {
		return false;
	}

	@Override
	protected void onPhoneLayout(View view) {
		locatorPresenter = new StoreLocatorPresenter(this);
		DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
		Logger.d(TAG, "OnResponse : " + dataWrapper.requestData);
		// A held response skips the network call and binds at once; the header is not set on this
		// path.
		if (getPageResponse() == null) {
			new StoreLocatorTask(this, getActivity(), dataWrapper.requestData, this).execute();
		} else {
			locatorPresenter.setBean(getPageResponse());
			locatorPresenter.initViews(view);
		}
	}

	@Override
	public void onJsonError(Object error) {
		super.onJsonError(error);
	}

	@Override
	public void onJsonSuccess(Object object) {
		super.onJsonSuccess(object);
		// Any other object type is ignored after the base handling; only a StoreLocatorInfoBean
		// changes the header and rebinds the current view.
		if (object instanceof StoreLocatorInfoBean) {
			StoreLocatorInfoBean storeLocatorInfoBean = (StoreLocatorInfoBean) object;
			setAppHeaderName(storeLocatorInfoBean.getPageInfo().getScreenHeading());
			locatorPresenter.setBean((StoreLocatorInfoBean) object);
			locatorPresenter.initViews(getView());
		}
	}

	@Override
	public void reloadData(PageResult pageResult) {
		DataWrapper dataWrapper = (DataWrapper) pageResult;
		super.reloadData(dataWrapper);

		Logger.d(TAG, "onReceiveDataObject : " + dataWrapper.requestData);
		new StoreLocatorDataTask(this,
				getActivity(), dataWrapper.requestData, new StoreLocatorCallback(
						this)).execute();
		
		
	}

	protected boolean isAutoRefreshEnabled() {
		return false;
	}

	@Override
	public void onServerError(PageResult pageResult) {
		DataWrapper error = (DataWrapper) pageResult;
		// A null wrapper or null error info shows nothing. A non-empty single message wins;
		// otherwise the list is joined with no separator, so ["A", "B"] shows "AB", and an empty
		// list shows an empty string.
		if (error != null && error.errorInfo != null) {
			ErrorInfoBean errorInfoBean = error.errorInfo;
			if (!StringUtils.isEmpty(errorInfoBean.getErrorMessage())) {
				super.showErrorMessage(errorInfoBean.getErrorMessage());
			} else if (errorInfoBean.getErrorMessages() != null) {
				StringBuffer errorMsg = new StringBuffer();
				for (String message : errorInfoBean.getErrorMessages()) {
					errorMsg.append(message);
				}
				super.showErrorMessage(errorMsg.toString());
			}
		}
	}
	
	
	// Accessors used by the fragment's tasks and callbacks.
	public static StoreLocatorPresenter getPresenter(
			StoreLocatorFragment storeLocatorFragment) {
		return storeLocatorFragment.locatorPresenter;
	}
	
	public static String getTag(StoreLocatorFragment storeLocatorFragment) {
		return storeLocatorFragment.TAG;
	}
}

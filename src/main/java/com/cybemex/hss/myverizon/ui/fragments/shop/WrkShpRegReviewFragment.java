/*
 * Shows the review step of a workshop registration from the response bean already in the
 * fragment's DataWrapper, bound through a new WrkShpRegReviewPresenter. On reload, the base class
 * takes the new wrapper first, and then the presenter's handleDataObject receives it.
 */
package com.cybemex.hss.myverizon.ui.fragments.shop;

import android.view.View;

import com.cybemex.hss.myverizon.R;

import unnamed.PageResult;
import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.Presenter;
import unnamed.ResponseListener;
import unnamed.WrkShpRegReviewPresenter;

public class WrkShpRegReviewFragment extends BaseFragment2 implements ResponseListener {

	private Presenter reviewPresenter;
	
	
	@Override
	protected int getLayoutView() {
		return R.layout.activity_vzw_workshop_review;
	}

	protected boolean isToolbarEnabled() {
		return false;
	}

	@Override
	protected void onPhoneLayout(View view) {
		reviewPresenter = new WrkShpRegReviewPresenter(this);

		DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
		Logger.d(TAG, "OnResponse : " + dataWrapper.responseBean);
		reviewPresenter.setPageResponse(dataWrapper.responseBean);
		reviewPresenter.bindView(view);
	}

	@Override
	public void onJsonError(Object error) {
		super.onJsonError(error);
	}

	@Override
	public void onJsonSuccess(Object object) {
		super.onJsonSuccess(object);
	}

	@Override
	public void reloadData(PageResult pageResult) {
		DataWrapper dataWrapper = (DataWrapper) pageResult;
		super.reloadData(dataWrapper);

		// reviewPresenter is set only in onPhoneLayout, so a reload must come after layout.
		reviewPresenter.handleDataObject(dataWrapper);

	}
	
}

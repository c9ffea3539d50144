/*
 * Shows a workshop registration form from the response bean already carried in the fragment's
 * DataWrapper, so no request is made here. onPhoneLayout passes that bean to a new
 * WorkShopRegistrationPresenter and binds it to the view. The JSON callbacks only defer to the
 * base class.
 */
package com.cybemex.hss.myverizon.ui.fragments.shop;

import android.view.View;

import com.cybemex.hss.myverizon.R;

import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.Presenter;
import unnamed.ResponseListener;
import unnamed.WorkShopRegistrationPresenter;

public class WorkShopRegistrationFragment extends BaseFragment2 implements ResponseListener {

	private Presenter registrationPresenter;
	
	
	@Override
	protected int getLayoutView() {
		return R.layout.activity_vzw_workshop_registration;
	}

	protected boolean isToolbarEnabled() {
		return false;
	}

	@Override
	protected void onPhoneLayout(View view) {
		registrationPresenter = new WorkShopRegistrationPresenter(this);

		DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
		Logger.d(TAG, "OnResponse : " + dataWrapper.responseBean);
		registrationPresenter.setPageResponse(dataWrapper.responseBean);
		registrationPresenter.bindView(view);

	}
	
	@Override
	public void onJsonError(Object error) {
		super.onJsonError(error);
	}

	@Override
	public void onJsonSuccess(Object object) {
		super.onJsonSuccess(object);

	}
}

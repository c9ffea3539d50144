/*
 * Shows customer terms and conditions. With no held page response, layout starts a
 * CustomerTermsTask and creates the presenter, which onJsonSuccess later binds once a
 * CustomerTermsAndConditionsBean arrives. With a held response, it binds at once and also hands
 * the presenter the DataWrapper. JSON errors are dropped, exceptions go to the PageController, and
 * Volley errors are logged after the base handling.
 */
package com.cybemex.hss.myverizon.ui.fragments.support;

import android.view.View;

import com.android.volley.VolleyError;
import com.cybemex.hss.mvm.beans.support.CustomerTermsAndConditionsBean;
import com.cybemex.hss.myverizon.R;

import java.util.Map;

import unnamed.BaseFragment2;
import unnamed.PageController;
import unnamed.CustomerTermsPresenter;
import unnamed.CustomerTermsTask;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.Presenter;
import unnamed.ResponseListener;

public class CustomerTermsAndConditionsFragment extends BaseFragment2
		implements ResponseListener {

	/**
	 * Read and written only through the static getTermsBean and setTermsBean accessors.
	 */
	private CustomerTermsAndConditionsBean termsBean;
	private Presenter termsPresenter;
	private DataWrapper response;

	@Override
	protected int getLayoutView() {
		return R.layout.fragment_mynumbers_terms;
	}

	protected boolean isToolbarEnabled() {
		return true;
	}

	@Override
	protected void onPhoneLayout(View view) {
		response = (DataWrapper) getDataWrapper();
		if (getPageResponse() == null) {
			// onJsonSuccess dereferences termsPresenter, so it must be set before the task's
			// answer is delivered.
			new CustomerTermsTask(this, getActivity(), response.requestData, this)
					.execute();
			termsPresenter = new CustomerTermsPresenter(this);
		} else {
			// A presenter left from an earlier pass is reused rather than replaced.
			if (termsPresenter == null) {
				termsPresenter = new CustomerTermsPresenter(this);
			}
			termsPresenter.setPageResponse(getPageResponse());
			termsPresenter.setDataWrapper(response);
			termsPresenter.bindView(view);
		}
	}

	@Override
	public void onResponse(Object object) {
		super.onResponse(object);
		Logger.d(TAG, "OnResponse:" + object);

	}

	@Override
	public void onJsonSuccess(Object object) {

		// The base success handling runs only for a terms bean; any other object is ignored
		// completely.
		if (object instanceof CustomerTermsAndConditionsBean) {
			super.onJsonSuccess(object);

			termsPresenter.setPageResponse((CustomerTermsAndConditionsBean) object);
			termsPresenter.bindView(getView());
		}

	}

	protected boolean isAutoRefreshEnabled() {
		return false;
	}

	/**
	 * Left empty, so JSON errors skip the base class handling on this screen.
	 */
	@Override
	public void onJsonError(Object error) {
	}

	@Override
	public void onException(Exception exception) {
		PageController.getPageController(getActivity()).onException(exception);
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		super.onErrorResponse(error);
		Logger.d(TAG, "onError in PaymentFragment:" + error.getMessage());
	}

	// Accessors used by the fragment's tasks and callbacks.
	public static CustomerTermsAndConditionsBean getTermsBean(CustomerTermsAndConditionsFragment customerTermsAndConditionsFragment) {
		return customerTermsAndConditionsFragment.termsBean;
	}

	/**
	 * Returns the bean it was given, so the assignment can be used as an expression.
	 */
	public static CustomerTermsAndConditionsBean setTermsBean(CustomerTermsAndConditionsFragment customerTermsAndConditionsFragment, CustomerTermsAndConditionsBean customerTermsAndConditionsBean) {
		customerTermsAndConditionsFragment.termsBean=customerTermsAndConditionsBean;
		return customerTermsAndConditionsBean;
	}

}

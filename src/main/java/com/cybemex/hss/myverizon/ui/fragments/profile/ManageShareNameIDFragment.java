/*
 * Fragment for the share-name page. onPhoneLayout keeps the data wrapper in the response field. It
 * then either sends a ManageShareNameIDRequest and creates the presenter, or binds a saved
 * response together with the wrapper. onJsonSuccess binds a ManageShareNameBean into that
 * presenter. reloadData sends a detail request that is answered through a
 * ManageShareNameIDCallback. Static accessors expose the presenter, TAG and shareNameBean of a
 * given instance, and let callers set shareNameBean.
 */
package com.cybemex.hss.myverizon.ui.fragments.profile;

import android.view.View;

import com.android.volley.VolleyError;
import com.cybemex.hss.mvm.beans.profile.ManageShareNameBean;
import com.cybemex.hss.myverizon.R;

import java.util.Map;

import unnamed.PageResult;
import unnamed.BaseFragment2;
import unnamed.BasePresenter;
import unnamed.DialogClickHandler;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.ManageShareNameIDCallback;
import unnamed.ManageShareNameIDDetailRequest;
import unnamed.ManageShareNameIDHandler;
import unnamed.ManageShareNameIDPresenter;
import unnamed.ManageShareNameIDRequest;
import unnamed.ResponseListener;

public class ManageShareNameIDFragment extends
BaseFragment2 implements ResponseListener {
	/**
	 * Set and read only through the static setShareNameBean and getShareNameBean.
	 */
	private ManageShareNameBean shareNameBean;
	/**
	 * Refreshed from getDataWrapper in both onPhoneLayout and onRetry.
	 */
	private DataWrapper response;
	private BasePresenter presenter;

	@Override
	protected void onPhoneLayout(View view) {
		response = (DataWrapper)getDataWrapper();

		if(getPageResponse()==null) {
			ManageShareNameIDRequest request = new ManageShareNameIDRequest(this,this.getActivity(),response.data,this);
			request.execute();
			presenter = new ManageShareNameIDPresenter(this);
		} else {
			// On restore any existing presenter is kept. It then binds the data, sets the wrapper
			// and binds the view, in that order.
			if (presenter == null) {
				presenter = new ManageShareNameIDPresenter(this);
			}
			presenter.bindData(getPageResponse());
			presenter.setDataWrapper(response);
			presenter.bindView(view);
		}
	}

	/**
	 * Also overwrites the response field with the current wrapper before refreshing with false.
	 */
	public void onRetry() {
		response = (DataWrapper)getDataWrapper();
		ManageShareNameIDRequest request = new ManageShareNameIDRequest(this,this.getActivity(),response.data,this);
		request.refresh(false);
	}

	@Override
	public void onResponse(Object json) {

		super.onResponse(json);
		Logger.debug(TAG, "OnResponse:" + json);

	}

	/**
	 * Assigns the bean to the given fragment and returns it, so the assignment can sit inside an
	 * expression.
	 */
	public static ManageShareNameBean setShareNameBean(
			ManageShareNameIDFragment manageShareNameIDFragment,
			ManageShareNameBean manageShareNameBean) {
		manageShareNameIDFragment.shareNameBean = manageShareNameBean;
		return manageShareNameBean;
	}


	public static  BasePresenter getPresenter(ManageShareNameIDFragment manageShareNameIDFragment) {
		return manageShareNameIDFragment.presenter;
		
	}

	public static  String getTag(ManageShareNameIDFragment manageShareNameIDFragment) {
		return manageShareNameIDFragment.TAG;
	
	}


	public static ManageShareNameBean getShareNameBean(ManageShareNameIDFragment manageShareNameIDFragment) {
		
		return manageShareNameIDFragment.shareNameBean;
	}

	@Override
	public void onJsonSuccess(Object response) {

		// Non-bean responses skip even the base handler. The bean is bound without setting a
		// header.
		if(response instanceof ManageShareNameBean) {
			super.onJsonSuccess(response);
			presenter.bindData((ManageShareNameBean)response);
			presenter.bindView(getView());
		}

	}

	/**
	 * Errors and exceptions stop here without reaching the base class.
	 */
	@Override
	public void onJsonError(Object response) {

	}

	@Override
	public void onException(Exception ex) {

	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// Base handling runs first, then a debug log of the Volley message.
		super.onErrorResponse(error);
		Logger.debug(TAG, "onError in PaymentFragment:" +error.getMessage() );
	}

	/**
	 * Returns true, so back navigation is enabled, while isRefreshable returns false.
	 */
	protected boolean isBackEnabled() {
		return true;
	}

	protected boolean isRefreshable() {
		return false;
	}


	@Override
	protected int getLayoutView() {
		return R.layout.manageshareid_fragment;
	}

	@Override
	public void reloadData(PageResult pageResult) {
	    DataWrapper data = (DataWrapper) pageResult;
		super.reloadData(data);
		Logger.debug(TAG, "onReceiveDataObject : " + data.data);

		// Every reload sends a detail request. Its result goes to a ManageShareNameIDCallback
		// rather than to this fragment.
		ManageShareNameIDDetailRequest parser = new ManageShareNameIDDetailRequest(this, this.getActivity(), data.data, new ManageShareNameIDCallback(
				this));

		parser.execute();
	}



	/**
	 * Built at field initialisation with this fragment, before any lifecycle call.
	 */
	DialogClickHandler clickHandler = new ManageShareNameIDHandler(this);




}

/*
 * Fragment that shows the change-secret-question page through a ChangeSecretQuestionPresenter.
 * Each onPhoneLayout makes a new presenter and gives it the data wrapper. It then either sends a
 * ChangeSecretQuestionRequest, whose result arrives in onJsonSuccess, or binds a saved page
 * response at once. reloadData passes flow data to the presenter for every page type except
 * profileChangeSecretQ.
 */
package com.cybemex.hss.myverizon.ui.fragments.profile;

import android.view.View;

import com.cybemex.hss.mvm.beans.profile.ChangeSecretQuestionBean;
import com.cybemex.hss.myverizon.R;

import unnamed.PageResult;
import unnamed.BaseFragment2;
import unnamed.BasePresenter;
import unnamed.ChangeSecretQuestionPresenter;
import unnamed.ChangeSecretQuestionRequest;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.ResponseListener;

/**
 * The ChangeSecretQuestionFragment : secret question presentation 
 *
 */
public class ChangeSecretQuestionFragment extends
BaseFragment2 implements ResponseListener {
	/**
	 * Replaced on every onPhoneLayout call, and null until the first one.
	 */
	private BasePresenter presenter;
	
    /**
     * @see BaseFragment2#onPhoneLayout(View)
     */
    @Override
    public void onPhoneLayout(View view) {
        DataWrapper data = (DataWrapper)getDataWrapper();
        
        // Created before the branch, so the fetch path and the restore path both use a presenter
        // that already carries the wrapper.
        presenter = new ChangeSecretQuestionPresenter(this);
        presenter.setDataWrapper(data);
        if (getPageResponse()==null) {
        	ChangeSecretQuestionRequest parser = new ChangeSecretQuestionRequest(
					this, getActivity(), data.data, this);
			parser.execute();
        } else {
        	// We already have data in saved bundle, so let's just setup presenter and view
            presenter.bindData(getPageResponse());
            presenter.bindView(view);
        }
    }
    /**
     * @see BaseFragment2#onRetry()
     */
    public void onRetry() {
    	DataWrapper data = (DataWrapper)getDataWrapper();
    	ChangeSecretQuestionRequest request = new ChangeSecretQuestionRequest(
                this, getActivity(), data.data, this);
    	// refresh(false) on a new request reloads the page from the wrapper data current at retry
    	// time.
    	request.refresh(false);
    }
    /**
     * @see BaseFragment2#onJsonSuccess(Object)
     */
    @Override
    public void onJsonSuccess(Object response) {
    	super.onJsonSuccess(response);
        // The base handler always runs. The bean is bound only once onPhoneLayout has created a
        // presenter.
        if(response instanceof ChangeSecretQuestionBean && presenter != null) {
        	ChangeSecretQuestionBean bean = (ChangeSecretQuestionBean) response;
        	setAppHeaderName(bean.getPageInfo().getPageTitle());
        	presenter.bindData(bean);
        	presenter.bindView(getView());
        }
    }

    /**
     * JSON errors get no handling here, and the base handler is not called.
     */
    @Override
    public void onJsonError(Object response) {
    }
    /**
     * Exceptions are likewise not passed on to the base handler.
     */
    @Override
    public void onException(Exception ex) {
    }
    /**
     * Receive data from flow
     * @param data
     */
    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper data = (DataWrapper) pageResult;
    	super.reloadData(data);
		Logger.debug(TAG, "onReceiveDataObject : " + data.data);
		// The comparison ignores case, so profileChangeSecretQ in any casing is skipped. A null
		// presenter, as before the first layout, also skips the hand-off.
		if (!"profileChangeSecretQ".equalsIgnoreCase(data.pageInfo.getPageType()) && 
				presenter != null) {
			presenter.receiveData(data);
		}
    }    
    
    protected boolean isBackEnabled() {
        return false;
    }
    protected boolean isRefreshable() {
        return false;
    }
    @Override
    protected int getLayoutView() {
        return R.layout.changesecretquestion_fragment;
    }

}

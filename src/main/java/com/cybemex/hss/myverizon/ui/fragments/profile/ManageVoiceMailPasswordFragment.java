/*
 * Fragment that shows the voicemail-password page through a ManageVoiceMailPasswordPresenter.
 * onPhoneLayout builds a new presenter each time. It then either sends a
 * ManageVoiceMailPasswordRequest, whose result comes back through onJsonSuccess, or binds the
 * saved page response right away. Flow data and updates from reloadData and onReceiveUpdate go to
 * the presenter's receiveData and receiveUpdate.
 */
package com.cybemex.hss.myverizon.ui.fragments.profile;

import android.view.View;

import com.cybemex.hss.mvm.beans.profile.ManageVoiceMailPasswordBean;
import com.cybemex.hss.myverizon.R;

import unnamed.PageResult;
import unnamed.BaseFragment2;
import unnamed.BasePresenter;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.ManageVoiceMailPasswordPresenter;
import unnamed.ManageVoiceMailPasswordRequest;

/**
 * The ManageVoiceMailPasswordFragment : update Voicemail password
 * 
 */
public class ManageVoiceMailPasswordFragment extends
        BaseFragment2 {
    /**
     * Replaced on every onPhoneLayout call, so a restore binds into a fresh presenter. It is null
     * before the first call.
     */
    private BasePresenter presenter;

    /**
     * @see BaseFragment2#onPhoneLayout(View)
     */
    @Override
    protected void onPhoneLayout(View view) {
        // The presenter is never given the data wrapper. Flow data reaches it only through
        // reloadData and onReceiveUpdate.
        presenter = new ManageVoiceMailPasswordPresenter(this);
        DataWrapper data = (DataWrapper) getDataWrapper();
        // Logs the raw wrapper data on each layout pass, before the branch.
        Logger.debug(TAG, "OnResponse : " + data.data);
        if (getPageResponse() == null) {
            ManageVoiceMailPasswordRequest request = new ManageVoiceMailPasswordRequest(this,
                    this.getActivity(), data.data, this);
            request.execute();
        } else {
            // We already have data in saved bundle, so let's just setup
            // presenter and view
            presenter.bindData(getPageResponse());
            presenter.bindView(view);

        }

    }

    /**
     * Retry builds a new request from the current wrapper and calls refresh(false) instead of
     * execute.
     */
    public void onRetry() {
        DataWrapper data = (DataWrapper) getDataWrapper();
        ManageVoiceMailPasswordRequest request = new ManageVoiceMailPasswordRequest(this,
                this.getActivity(), data.data, this);
        request.refresh(false);
    }

    @Override
    public void onJsonSuccess(Object response) {
    	
    	// Every response is logged before the base handler and the type check.
    	Logger.debug(TAG, ">>>>>>>>>>>>>>>>" + response.toString());
        super.onJsonSuccess(response);
        // Only a ManageVoiceMailPasswordBean is bound. Other responses stop after the base
        // handler.
        if (response instanceof ManageVoiceMailPasswordBean) {
            
            ManageVoiceMailPasswordBean bean = (ManageVoiceMailPasswordBean) response;
            setAppHeaderName(bean.getPageInfo().getPageTitle());
            presenter.bindData(bean);
            presenter.bindView(getView());

        }

    }

    @Override
    public void onJsonError(Object response) {
        // Errors and exceptions are passed to the base class unchanged.
        super.onJsonError(response);

    }

    @Override
    public void onException(Exception ex) {
        super.onException(ex);

    }

    protected boolean isBackEnabled() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.managevoicemailpassword_fragment;
    }

    /**
     * Data and updates skip the base class and go straight to the presenter, so both need
     * onPhoneLayout to have run first.
     */
    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper data = (DataWrapper) pageResult;

        presenter.receiveData(data);

    }

    public void onReceiveUpdate(DataWrapper data) {
        presenter.receiveUpdate(data);
    }

}

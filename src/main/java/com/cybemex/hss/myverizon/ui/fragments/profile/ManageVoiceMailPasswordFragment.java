package com.cybemex.hss.myverizon.ui.fragments.profile;

import android.view.View;

import com.cybemex.hss.mvm.beans.profile.ManageVoiceMailPasswordBean;
import com.cybemex.hss.myverizon.R;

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
    private BasePresenter presenter;

    /**
     * @see BaseFragment2#onContentReady(View)
     */
    @Override
    protected void onContentReady(View view) {
        // A new presenter is made on every call. The wrapper is logged in both branches but never
        // handed to the presenter.
        presenter = new ManageVoiceMailPasswordPresenter(this);
        DataWrapper data = (DataWrapper) getDataWrapper();
        Logger.debug(TAG, "OnResponse : " + data.data);
        if (getSavedData() == null) {
            ManageVoiceMailPasswordRequest request = new ManageVoiceMailPasswordRequest(this,
                    this.getActivity(), data.data, this);
            request.execute();
        } else {
            // We already have data in saved bundle, so let's just setup
            // presenter and view
            presenter.bindData(getSavedData());
            presenter.bindView(view);

        }

    }

    @Override
    public void onRetry() {
        super.onRetry();
        DataWrapper data = (DataWrapper) getDataWrapper();
        ManageVoiceMailPasswordRequest request = new ManageVoiceMailPasswordRequest(this,
                this.getActivity(), data.data, this);
        request.refresh(false);
    }

    @Override
    public void onJsonSuccess(Object response) {
    	
    	// The response must be non-null, because it is logged before the type check.
    	Logger.debug(TAG, ">>>>>>>>>>>>>>>>" + response.toString());
        super.onJsonSuccess(response);
        if (response instanceof ManageVoiceMailPasswordBean) {
            
            ManageVoiceMailPasswordBean bean = (ManageVoiceMailPasswordBean) response;
            setPageTitle(bean.getPageInfo().getPageTitle());
            // The title is set from the bean's page info before the presenter binds data and view.
            presenter.bindData(bean);
            presenter.bindView(getView());

        }

    }

    @Override
    public void onJsonError(Object response) {

    }

    @Override
    public void onException(Exception ex) {

    }

    @Override
    protected boolean isBackEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.managevoicemailpassword_fragment;
    }

    /**
     * Data and updates skip the base class and go straight to the presenter, so both need
     * onContentReady to have run first.
     */
    @Override
    public void onReceiveData(DataWrapper data) {

        presenter.receiveData(data);

    }

    @Override
    public void onReceiveUpdate(DataWrapper data) {
        presenter.receiveUpdate(data);
    }

}

/*
 * Fragment for the manage-password page. onPhoneLayout sets up the presenter, gives it the data
 * wrapper, and either sends a ManagePasswordRequest or binds a saved response. onJsonSuccess binds
 * the returned ManagePasswordBean. reloadData and onReceiveUpdate pass flow data straight to the
 * presenter, so they rely on onPhoneLayout having run.
 */
package com.cybemex.hss.myverizon.ui.fragments.profile;

import android.view.View;

import com.cybemex.hss.mvm.beans.profile.ManagePasswordBean;
import com.cybemex.hss.myverizon.R;

import unnamed.PageResult;
import unnamed.BaseFragment2;
import unnamed.BasePresenter;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.ManagePasswordPresenter;
import unnamed.ManagePasswordRequest;

public class ManagePasswordFragment extends
        BaseFragment2 {
    /**
     * Set only in onPhoneLayout, and kept across restores when it is already present.
     */
    private BasePresenter presenter;

    /**
     * @see BaseFragment2#onPhoneLayout(View)
     */
    @Override
    protected void onPhoneLayout(View view) {
        if (getPageResponse() == null) {
            presenter = new ManagePasswordPresenter(this);
            // We don't have data in saved bundle, so we will go parse json
            DataWrapper data = (DataWrapper) getDataWrapper();
            Logger.debug(TAG, "OnResponse : " + data.data);
            // The wrapper is attached before the request, so the presenter already has it when the
            // result is bound.
            presenter.setDataWrapper(data);
            ManagePasswordRequest parser = new ManagePasswordRequest(
                    this, getActivity(), data.data, this);
            parser.execute();
        } else {
            if (presenter == null) {
                presenter = new ManagePasswordPresenter(this);
            }
            // On restore the wrapper is fetched again from the base class and attached before
            // binding.
            presenter.setDataWrapper(getDataWrapper());
            // We already have data in saved bundle, so let's just setup
            // presenter and view
            presenter.bindData(getPageResponse());
            presenter.bindView(view);
        }
    }

    /**
     * Sends a new request with refresh(false), built from the current wrapper data.
     */
    public void onRetry() {
        DataWrapper data = (DataWrapper) getDataWrapper();
        ManagePasswordRequest parser = new ManagePasswordRequest(this,
                getActivity(), data.data, this);
        parser.refresh(false);
    }

    @Override
    public void onJsonSuccess(Object response) {
        super.onJsonSuccess(response);
        if (response instanceof ManagePasswordBean) {
            ManagePasswordBean bean = (ManagePasswordBean) response;
            setAppHeaderName(bean.getPageInfo().getPageTitle());
            presenter.bindData(bean);
            presenter.bindView(getView());
        }
    }

    /**
     * JSON errors and exceptions are not handled and are not passed to the base class.
     */
    @Override
    public void onJsonError(Object response) {
    }

    @Override
    public void onException(Exception ex) {
    }

    /**
     * Receive data from flow
     * 
     * @param data
     */
    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper data = (DataWrapper) pageResult;
        // A null wrapper or null page info does nothing. editPassword is matched with exact case,
        // so editpassword would still reach the presenter. The base reloadData is not called on
        // any path.
        if (data != null && data.pageInfo != null) {
            if ("editPassword".equals(data.pageInfo.getPageType())) {
                return;
            }
            presenter.receiveData(data);
        }
    }

    /**
     * Calls the presenter with no null check, so onPhoneLayout must have run first.
     */
    public void onReceiveUpdate(DataWrapper data) {
        presenter.receiveUpdate(data);

    }

    protected boolean isBackEnabled() {
        return false;
    }

    protected boolean isRefreshable() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.managepassword_fragment;
    }

}

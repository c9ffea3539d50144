/*
 * Shows a global ready check screen. The wrapper's JSON is parsed asynchronously into a check bean
 * and rendered through a presenter. First layout runs the base layout, creates the presenter, logs
 * the JSON and starts the parser. A later layout with a page response renders directly.
 * onJsonSuccess always calls the base class, but sets the header title and renders only for a
 * check bean. refreshData re-parses the same JSON, and a server error only shows the response's
 * error message.
 */
package com.cybemex.hss.myverizon.ui.fragments.devices;

import android.view.View;

import com.cybemex.hss.mvm.beans.devices.GlobalReadyCheckBean;
import com.cybemex.hss.myverizon.R;

import unnamed.PageResult;
import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.GlobalReadyCheckParser;
import unnamed.GlobalReadyCheckPresenter;
import unnamed.Logger;
import unnamed.PagePresenter;

/**
 * fragment to show the global ready check
 *
 *
 */
public class GlobalReadyCheckFragment extends BaseFragment2 {

    /**
     * Created on first layout before parsing starts, or when missing on later layouts, and filled
     * by onJsonSuccess.
     */
    private PagePresenter presenter;

    /**
     * layout id
     */
    @Override
    protected int getLayoutView() {
        return R.layout.global_card_ready_check;
    }

    /**
     * check header view
     */
    protected boolean isHeaderVisible() {
        return false;
    }

    /**
     * load data into views
     */
    protected void onPhoneLayout(View parent) {
        if (getPageResponse() == null) {
            // The base layout runs only on the first-load path. A layout that renders a stored
            // response skips it.
            super.onPhoneLayout(parent);
            presenter = new GlobalReadyCheckPresenter(this);
            DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
            Logger.d(TAG, "OnResponse : " + dataWrapper.jsonData);
            new GlobalReadyCheckParser(this, getActivity(),
                    dataWrapper.jsonData, this).execute();
        } else {
            if (presenter == null) {
                presenter = new GlobalReadyCheckPresenter(this);
            }
            presenter.setData(getPageResponse());
            presenter.render(parent);
        }
    }

    /**
     * Refresh the data
     */
    public void refreshData() {
        DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
        Logger.d(TAG, "OnResponse : " + dataWrapper.jsonData);
        // Same JSON as first layout, parsed again with false passed to refresh.
        new GlobalReadyCheckParser(this, getActivity(), dataWrapper.jsonData,
                this).refresh(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d(TAG, "onResume is called>>>>>>>>>>>GlobalReadyCheckFragment");

    }

    @Override
    public void onJsonSuccess(Object jsonResult) {
        // Unlike the type-filtered callbacks, the base class sees every result here, whatever its
        // type.
        super.onJsonSuccess(jsonResult);
        if (jsonResult instanceof GlobalReadyCheckBean) {
            GlobalReadyCheckBean response = (GlobalReadyCheckBean) jsonResult;
            setAppHeaderName(response.getPageInfo().getPageTitle());
            presenter.setData(response);
            presenter.render(getView());
        }
    }

    @Override
    public void onServerError(PageResult pageResult) {
        DataWrapper dw = (DataWrapper) pageResult;
        // Only the message is shown. The base class's server-error handling is not called.
        showErrorMessage(dw.errorInfo.getErrorMessage());
    }

}

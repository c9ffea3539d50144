package com.cybemex.hss.myverizon.ui.fragments.devices;

import android.view.View;

import com.cybemex.hss.mvm.beans.devices.GlobalReadyCheckBean;
import com.cybemex.hss.myverizon.R;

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

    private PagePresenter presenter;

    /**
     * layout id
     */
    @Override
    protected int getLayoutId() {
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
    protected void loadContent(View parent) {
        if (getResponseData() == null) {
            // Base loading runs only on the first load, before parsing starts.
            super.loadContent(parent);
            // Created before parsing, so onJsonSuccess has a presenter to fill.
            presenter = new GlobalReadyCheckPresenter(this);
            DataWrapper dataWrapper = (DataWrapper) getRequestData();
            Logger.d(TAG, "OnResponse : " + dataWrapper.jsonData);
            new GlobalReadyCheckParser(this, getActivity(),
                    dataWrapper.jsonData, this).execute();
        } else {
            if (presenter == null) {
                presenter = new GlobalReadyCheckPresenter(this);
            }
            presenter.setData(getResponseData());
            presenter.render(parent);
        }
    }

    /**
     * Refresh the data
     */
    @Override
    public void refreshData() {
        super.refreshData();
        DataWrapper dataWrapper = (DataWrapper) getRequestData();
        Logger.d(TAG, "OnResponse : " + dataWrapper.jsonData);
        // Parses the original request JSON again, with this fragment as the listener.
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
        // The base handler sees every result before the type check. Only a GlobalReadyCheckBean is
        // rendered.
        super.onJsonSuccess(jsonResult);
        if (jsonResult instanceof GlobalReadyCheckBean) {
            GlobalReadyCheckBean response = (GlobalReadyCheckBean) jsonResult;
            setTitle(response.getPageInfo().getPageTitle());
            presenter.setData(response);
            presenter.render(getView());
        }
    }

    @Override
    public void onServerError(DataWrapper dw) {
        // Server errors only show the message text. The base onServerError is not called, and
        // errorInfo must be present.
        showErrorMessage(dw.errorInfo.getErrorMessage());
    }

}

/*
 * Shows a usage chart screen by parsing the wrapper's JSON into a page node and passing it to a
 * presenter for rendering. On first layout the presenter is created with the launch info before
 * the asynchronous parse starts, so onJsonSuccess can fill and draw it. When a page response
 * already exists, the presenter is created only if missing and then renders straight away.
 * refreshData re-parses the same JSON, and reloadData passes new data to the presenter.
 */
package com.cybemex.hss.myverizon.ui.fragments.devices;

import android.view.View;

import com.cybemex.hss.mvm.beans.LaunchAppBean;
import com.cybemex.hss.mvm.json.DataUtilizationParser;
import com.cybemex.hss.myverizon.R;

import unnamed.PageResult;
import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.DataUtilizationPresenter;
import unnamed.Logger;
import unnamed.PagePresenter;
import unnamed.PageNode;
import unnamed.ResponseListener;

public class DataUtilizationLLFragment extends BaseFragment2 implements
        ResponseListener {

    /**
     * Shared by layout, onJsonSuccess and reloadData. It must be created before either callback
     * arrives.
     */
    private PagePresenter presenter;

    protected boolean isTitleEnabled() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.usage_percentage_chart;
    }

    @Override
    protected void onPhoneLayout(View parent) {
        // With no page response yet, nothing is rendered here. The drawing happens in
        // onJsonSuccess once parsing finishes.
        if (getPageResponse() == null) {
            presenter = new DataUtilizationPresenter(this);
            ((DataUtilizationPresenter) presenter).setLaunchInfo(LaunchAppBean.getInstance().getLaunchInfo());
            DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
            new DataUtilizationParser(getActivity(),dataWrapper.jsonData, this).execute();
        } else {
            // On the existing-response path, a presenter that already exists keeps its data. Only
            // a newly created one is given the page response.
            if (presenter == null) {
                presenter = new DataUtilizationPresenter(this);
                ((DataUtilizationPresenter) presenter).setLaunchInfo(LaunchAppBean.getInstance().getLaunchInfo());
                presenter.setData(getPageResponse());
            }
            presenter.render(parent);
        }
    }

    /**
     * Refresh the data
     */
    public void refreshData() {
        DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
        // The same JSON as first layout is parsed again, with false passed to refresh.
        new DataUtilizationParser(getActivity(), dataWrapper.jsonData, this)
                .refresh(false);
    }

    @Override
    public void onJsonSuccess(Object obj) {
        super.onJsonSuccess(obj);
        // The parse result is cast to PageNode and rendered into the fragment's current root view.
        presenter.setData((PageNode) obj);
        presenter.render(getView());
    }

    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper dataWrap = (DataWrapper) pageResult;
        Logger.d(TAG, "onReceiveDataObject");
        // New data goes straight to the presenter, with no re-parse here.
        presenter.reloadData(dataWrap);
    }
}

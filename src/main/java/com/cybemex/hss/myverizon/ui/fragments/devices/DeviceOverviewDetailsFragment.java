/*
 * Shows device overview details by parsing the wrapper's JSON into a page node and rendering it
 * through a presenter. On first layout the presenter gets the request wrapper and an asynchronous
 * usage parse starts. onJsonSuccess then sets the data and header title, and renders only while a
 * view exists. When a page response already exists, the presenter is reused or created, given the
 * request data if it lacks any, and rendered at once.
 */
package com.cybemex.hss.myverizon.ui.fragments.devices;

import android.view.View;

import com.android.volley.VolleyError;
import com.cybemex.hss.mvm.json.account.usage.UsageDetailParser;
import com.cybemex.hss.myverizon.R;

import java.util.Map;

import unnamed.PageResult;
import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.DeviceOverviewPresenter;
import unnamed.Logger;
import unnamed.PagePresenter;
import unnamed.PageNode;
import unnamed.ResponseListener;

/**
 * fragment to show device overview details
 *
 *
 */
public class DeviceOverviewDetailsFragment extends BaseFragment2 implements
        ResponseListener {

    /**
     * Created in onPhoneLayout before parsing starts, so onJsonSuccess always has an instance to
     * fill.
     */
    private PagePresenter presenter;

    /**
     * layout id
     */
    @Override
    protected int getLayoutView() {
        return R.layout.device_details_overview;
    }

    /**
     * check header view
     */
    protected boolean isHeaderVisible() {
        return true;
    }

    /**
     * load data into views
     */
    protected void onPhoneLayout(View parent) {
        // In this branch nothing is drawn here. Rendering waits for the parse to succeed.
        if (getPageResponse() == null) {
            DataWrapper dataWrapper = (DataWrapper) getDataWrapper();

            presenter = new DeviceOverviewPresenter(this);
            presenter.setRequestData(getDataWrapper());
            new UsageDetailParser(getActivity(), dataWrapper.jsonData, this)
                    .execute();

        } else {
            if (presenter == null) {
                presenter = new DeviceOverviewPresenter(this);
            }
            // Request data is set only when missing, so a reused presenter keeps the wrapper it
            // was first given.
            if (presenter.getRequestData() == null) {
                presenter.setRequestData(getDataWrapper());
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
        // The original JSON from the wrapper is parsed again, with false passed to refresh.
        new UsageDetailParser(getActivity(), dataWrapper.jsonData, this)
                .refresh(false);
    }

    @Override
    public void onResponse(Object obj) {
        super.onResponse(obj);
        Logger.d(TAG, "OnResponse:" + obj);
    }

    @Override
    public void onJsonSuccess(Object jsonResult) {
        super.onJsonSuccess(jsonResult);
        PageNode response = (PageNode) jsonResult;
        presenter.setData(response);
        // The header title comes from the parsed page info, not from the incoming wrapper.
        setAppHeaderName(response.getPageInfo().getPageTitle());
        // The parse finishes asynchronously, and the fragment's view may be gone by then. In that
        // case the data is still stored in the presenter, but nothing is drawn.
        if (getView() != null) {
            presenter.render(getView());
        }
    }

    @Override
    public void onJsonError(Object jsonResult) {

    }

    protected boolean isTitleEnabled() {
        return false;
    }

    @Override
    public void onException(Exception exception) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        Logger.d(TAG, "onError in DeviceOverviewDetailsFragment:" + error.getMessage());
    }

    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper dataWrap = (DataWrapper) pageResult;
        // The cast result goes only to the base class. No new parse starts here.
        super.reloadData(dataWrap);
    }
}

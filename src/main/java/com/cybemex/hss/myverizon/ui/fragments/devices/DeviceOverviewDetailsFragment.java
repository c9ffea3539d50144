package com.cybemex.hss.myverizon.ui.fragments.devices;

import android.view.View;

import com.android.volley.VolleyError;
import com.cybemex.hss.mvm.json.account.usage.UsageDetailParser;
import com.cybemex.hss.myverizon.R;

import java.util.Map;

import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.DeviceOverviewPresenter;
import unnamed.Logger;
import unnamed.PagePresenter;
import unnamed.PageResponse;
import unnamed.ResponseListener;

/**
 * fragment to show device overview details
 *
 *
 */
public class DeviceOverviewDetailsFragment extends BaseFragment2 implements
        ResponseListener {

    /**
     * Created in loadContent. onJsonSuccess relies on it being set before a parse result arrives.
     */
    private PagePresenter presenter;

    /**
     * layout id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.device_details_overview;
    }

    /**
     * check header view
     */
    protected boolean isHeaderVisible() {
        return super.isHeaderVisible();
    }

    /**
     * load data into views
     */
    protected void loadContent(View parent) {
        // On first load the request JSON is parsed and onJsonSuccess renders the result. On later
        // loads the saved response is rendered, and request data already on the presenter is kept.
        if (getResponseData() == null) {
            DataWrapper dataWrapper = (DataWrapper) getRequestData();

            presenter = new DeviceOverviewPresenter(this);
            presenter.setRequestData(getRequestData());
            new UsageDetailParser(getActivity(), dataWrapper.jsonData, this)
                    .execute();

        } else {
            if (presenter == null) {
                presenter = new DeviceOverviewPresenter(this);
            }
            if (presenter.getRequestData() == null) {
                presenter.setRequestData(getRequestData());
            }
            // Data is set again on every load, even when the presenter already existed.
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
        // Parses the original request JSON again, with this fragment as the listener.
        new UsageDetailParser(getActivity(), dataWrapper.jsonData, this)
                .refresh(false);
    }

    @Override
    public void onResponse(Object obj, Map<String, String> headers) {
        super.onResponse(obj, headers);
        Logger.d(TAG, "OnResponse:" + obj);
    }

    @Override
    public void onJsonSuccess(Object jsonResult) {
        super.onJsonSuccess(jsonResult);
        PageResponse response = (PageResponse) jsonResult;
        presenter.setData(response);
        // The page title comes from the parsed response, so it is set only after parsing.
        setTitle(response.getPageInfo().getPageTitle());
        // The view may be gone when parsing finishes. Rendering is then skipped.
        if (getView() != null) {
            presenter.render(getView());
        }
    }

    @Override
    public void onJsonError(Object jsonResult) {

    }

    @Override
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
    public void onDataReceived(DataWrapper dataWrap) {
        super.onDataReceived(dataWrap);
    }
}

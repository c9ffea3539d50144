/*
 * Shows a gift card screen. The wrapper's JSON is parsed asynchronously into a gift card bean and
 * rendered through a presenter. Every layout calls the base layout, then builds a new presenter
 * holding the request wrapper. After that, either the parser starts or an existing page response
 * sets the header and renders at once. onJsonSuccess renders only a gift card bean. reloadData
 * hands the new JSON to a gift card task with a callback tied to this fragment.
 */
package com.cybemex.hss.myverizon.ui.fragments.devices;

import android.view.View;

import com.android.volley.VolleyError;
import com.cybemex.hss.mvm.beans.devices.EdgeGiftCardBean;
import com.cybemex.hss.myverizon.R;

import java.util.Map;

import unnamed.PageResult;
import unnamed.BaseFragment2;
import unnamed.DialogClickHandler;
import unnamed.DataWrapper;
import unnamed.EdgeGiftCardCallback;
import unnamed.EdgeGiftCardClickHandler;
import unnamed.EdgeGiftCardParser;
import unnamed.EdgeGiftCardPresenter;
import unnamed.EdgeGiftCardTask;
import unnamed.Logger;
import unnamed.PagePresenter;

/**
 * fragment to show the edge gift card
 *
 *
 */
public class EdgeGiftCardFragment extends BaseFragment2 {

    /**
     * Rebuilt on every layout, so any earlier instance and its state are replaced.
     */
    private PagePresenter presenter;

    /** action listener */
    public DialogClickHandler actionHandler = new EdgeGiftCardClickHandler(this);

    /**
     * layout id
     */
    @Override
    protected int getLayoutView() {
        return R.layout.device_details_giftcard_edge_view;
    }

    /**
     * check header view
     */
    protected boolean isHeaderVisible() {
        return true;
    }

    @Override
    public void onResponse(Object obj) {
        super.onResponse(obj);
        Logger.d(TAG, "OnResponse:" + obj);
    }

    @Override
    public void onJsonSuccess(Object jsonResult) {
        // Results that are not a gift card bean are skipped, base handling included.
        if (jsonResult instanceof EdgeGiftCardBean) {
            super.onJsonSuccess(jsonResult);
            EdgeGiftCardBean response = (EdgeGiftCardBean) jsonResult;
            presenter.setData(response);
            presenter.render(getView());
        }
    }

    @Override
    public void onJsonError(Object jsonResult) {

    }

    @Override
    public void onException(Exception exception) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        Logger.d(TAG, "onError in DevicePaymentAgreementFragment:" + error.getMessage());
    }

    /**
     * load data into views
     */
    protected void onPhoneLayout(View parent) {
        // The base layout runs first, before this screen's presenter setup.
        super.onPhoneLayout(parent);
        DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
        // The presenter is created before the branch, so both the parse callback and the direct
        // render use an instance that already holds the request wrapper.
        presenter = new EdgeGiftCardPresenter(this);
        presenter.setRequestData(dataWrapper);
        if (getPageResponse() == null) {
            new EdgeGiftCardParser(this, getActivity(), dataWrapper.jsonData,
                    this).execute();
        } else {
            // The header title here comes from the stored page response. On the parse path the
            // title is not set.
            setAppHeaderName(getPageResponse().getPageInfo().getPageTitle());
            presenter.setData(getPageResponse());
            presenter.render(parent);
        }
    }

    protected boolean isTitleEnabled() {
        return false;
    }

    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper dataWrap = (DataWrapper) pageResult;
        super.reloadData(dataWrap);
        Logger.d(TAG, "onReceiveDataObject : " + dataWrap.jsonData);
        // The base class gets the wrapper first, then the task processes the new JSON with its own
        // callback.
        new EdgeGiftCardTask(this, getActivity(), dataWrap.jsonData,
                new EdgeGiftCardCallback(this)).execute();
    }
}

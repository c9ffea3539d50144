package com.cybemex.hss.myverizon.ui.fragments.devices;

import android.view.View;

import com.android.volley.VolleyError;
import com.cybemex.hss.mvm.beans.devices.EdgeGiftCardBean;
import com.cybemex.hss.myverizon.R;

import java.util.Map;

import unnamed.BaseFragment2;
import unnamed.ClickHandler;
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
     * Replaced on every loadContent call, so a presenter never outlives one load.
     */
    private PagePresenter presenter;

    /** action listener */
    public ClickHandler actionHandler = new EdgeGiftCardClickHandler(this);

    /**
     * layout id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.device_details_giftcard_edge_view;
    }

    /**
     * check header view
     */
    protected boolean isHeaderVisible() {
        return super.isHeaderVisible();
    }

    @Override
    public void onResponse(Object obj, Map<String, String> headers) {
        super.onResponse(obj, headers);
        Logger.d(TAG, "OnResponse:" + obj);
    }

    @Override
    public void onJsonSuccess(Object jsonResult) {
        // Only EdgeGiftCardBean results are handled. Others are dropped without reaching the base
        // handler.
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
    protected void loadContent(View parent) {
        // Base loading runs first. A fresh presenter then receives the request data, whether or
        // not a response is saved.
        super.loadContent(parent);
        DataWrapper dataWrapper = (DataWrapper) getRequestData();
        presenter = new EdgeGiftCardPresenter(this);
        presenter.setRequestData(dataWrapper);
        if (getResponseData() == null) {
            new EdgeGiftCardParser(this, getActivity(), dataWrapper.jsonData,
                    this).execute();
        } else {
            // A saved response must carry pageInfo, because its title is set before rendering.
            setTitle(getResponseData().getPageInfo().getPageTitle());
            presenter.setData(getResponseData());
            presenter.render(parent);
        }
    }

    @Override
    protected boolean isTitleEnabled() {
        return false;
    }

    @Override
    public void onDataReceived(DataWrapper dataWrap) {
        super.onDataReceived(dataWrap);
        Logger.d(TAG, "onReceiveDataObject : " + dataWrap.jsonData);
        // Each received payload starts an EdgeGiftCardTask on its JSON.
        new EdgeGiftCardTask(this, getActivity(), dataWrap.jsonData,
                new EdgeGiftCardCallback(this)).execute();
    }
}

/*
 * Shows a device buyout screen. Payment info is parsed asynchronously from the wrapper's JSON and
 * rendered through a presenter. First layout creates the presenter with the request wrapper before
 * starting the parser. onJsonSuccess renders only a PaymentBean result. An existing page response
 * renders at once. reloadData passes the new wrapper to the base class and starts a buyout task
 * whose callback is tied to this fragment, instead of re-running the payment parser.
 */
package com.cybemex.hss.myverizon.ui.fragments.devices;

import android.view.View;

import com.android.volley.VolleyError;
import com.cybemex.hss.mvm.beans.account.payment.PaymentBean;
import com.cybemex.hss.mvm.json.account.payment.PaymentInfoParser;
import com.cybemex.hss.myverizon.R;

import java.util.Map;

import unnamed.PageResult;
import unnamed.BaseFragment2;
import unnamed.BuyOutCallback;
import unnamed.BuyOutTask;
import unnamed.DataWrapper;
import unnamed.EdgeBuyOutPresenter;
import unnamed.Logger;
import unnamed.PagePresenter;

/**
 * fragment to show device buyout list fragment
 *
 *
 */
public class EdgeBuyOutFragment extends BaseFragment2 {
    /**
     * Created in onPhoneLayout, or reused when it already exists, and filled by onJsonSuccess.
     */
    private PagePresenter presenter;

    /**
     * layout id
     */
    @Override
    protected int getLayoutView() {
        return R.layout.device_details_buyout_edge_view;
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
        // The request wrapper goes to the presenter only on this first-load path. A presenter
        // created on the other path gets page data only.
        if (getPageResponse() == null) {
            DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
            presenter = new EdgeBuyOutPresenter(this);
            presenter.setRequestData(dataWrapper);
            new PaymentInfoParser(getActivity(), dataWrapper.jsonData, this)
                    .execute();
        } else {
            if (presenter == null) {
                presenter = new EdgeBuyOutPresenter(this);
            }
            presenter.setData(getPageResponse());
            presenter.render(parent);
        }
    }

    @Override
    public void onResponse(Object obj) {
        super.onResponse(obj);
        Logger.d(TAG, "OnResponse:" + obj);

    }

    @Override
    public void onJsonSuccess(Object jsonResult) {
        // Any other result type is ignored, including the base-class success handling.
        if (jsonResult instanceof PaymentBean) {
            super.onJsonSuccess(jsonResult);
            PaymentBean response = (PaymentBean) jsonResult;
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
        Logger.d(TAG,
                "onError in DeviceOverviewDetailsFragment:" + error.getMessage());
    }

    protected boolean isTitleEnabled() {
        return false;
    }

    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper dataWrap = (DataWrapper) pageResult;
        super.reloadData(dataWrap);
        Logger.d(TAG, "onReceiveDataObject : " + dataWrap.jsonData);
        // The new JSON is handled by the buyout task rather than the payment parser used at first
        // layout.
        new BuyOutTask(this, getActivity(), dataWrap.jsonData,
                new BuyOutCallback(this)).execute();
    }

}

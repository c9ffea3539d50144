/*
 * Shows saved payment options. The wrapper's JSON is parsed asynchronously into a saved payment
 * bean and rendered through a presenter. First layout creates the presenter with the request
 * wrapper. Non-empty JSON then goes to the parser, and empty JSON skips parsing and renders at
 * once. An existing page response is rendered directly. onJsonSuccess accepts only a saved payment
 * bean. reloadData starts a saved payment task with a callback tied to this fragment, and back
 * presses are forwarded to the presenter.
 */
package com.cybemex.hss.myverizon.ui.fragments.devices;

import android.util.Log;
import android.view.View;

import com.android.volley.VolleyError;
import com.cybemex.hss.mvm.beans.devices.PaymentConfirmBean;
import com.cybemex.hss.mvm.beans.devices.SavedPaymentBean;
import com.cybemex.hss.myverizon.R;

import java.util.Map;

import unnamed.PageResult;
import unnamed.DataWrapper;
import unnamed.EdgeSavedPaymentPresenter;
import unnamed.Logger;
import unnamed.PagePresenter;
import unnamed.PaymentSelectionListener;
import unnamed.SavedPaymentCallback;
import unnamed.SavedPaymentParser;
import unnamed.SavedPaymentTask;
import unnamed.PaymentSelectionPresenter;
import unnamed.BaseFragment2;

/**
 * fragment to show the saved payment options
 *
 *
 */
public class EdgeSavedPaymentFragment extends BaseFragment2 implements
        PaymentSelectionListener {

    /**
     * The presenter that onJsonSuccess and onBackPressed rely on. It is created in onPhoneLayout.
     */
    private PagePresenter presenter;
    private PaymentConfirmBean paymentConfirmBean;
    private PaymentSelectionPresenter savedPaymentPresenter;

    /**
     * layout id
     */
    @Override
    protected int getLayoutView() {
        return R.layout.device_details_payment_edge_view;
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
        if (getPageResponse() == null) {
            DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
            presenter = new EdgeSavedPaymentPresenter(this);
            presenter.setRequestData(dataWrapper);
            Log.e("MVM", "----DataWrapper Json String:::" + dataWrapper.jsonData);
            // Only the empty string takes the direct-render path. A null JSON value fails
            // "".equals and is handed to the parser.
            if (!"".equals(dataWrapper.jsonData)) {
                new SavedPaymentParser(this, getActivity(),
                        dataWrapper.jsonData, this).execute();
            } else {
                // In this branch the page response is null, and that null value is what goes to
                // the presenter before rendering.
                presenter.setData(getPageResponse());
                presenter.render(parent);
            }
        } else {
            if (presenter == null) {
                presenter = new EdgeSavedPaymentPresenter(this);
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
        // Other result types skip both the base success handling and rendering.
        if (jsonResult instanceof SavedPaymentBean) {
            super.onJsonSuccess(jsonResult);
            SavedPaymentBean response = (SavedPaymentBean) jsonResult;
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
        // The reload uses a task with its own callback instead of the parser from first layout.
        new SavedPaymentTask(this, getActivity(), dataWrap.jsonData,
                new SavedPaymentCallback(this)).execute();
    }

    /**
     * Selection callback required by PaymentSelectionListener. It takes no action here.
     */
    public void onPaymentSelected(Object obj) {

    }

    public void onBackPressed() {
        // Needs a presenter, which exists only after onPhoneLayout has run.
        presenter.onBackPressed();
    }
}

/*
 * Shows a device payment agreement. It parses the wrapper's JSON into an agreement bean and
 * renders that through a presenter. First layout creates the presenter with the request wrapper
 * and starts the parser, which receives this fragment both as its owner and as its listener.
 * onJsonSuccess accepts only an agreement bean and then sets and renders it. reloadData passes the
 * new wrapper to the base class and starts a separate agreement task whose callback is bound to
 * this fragment.
 */
package com.cybemex.hss.myverizon.ui.fragments.devices;

import android.view.View;

import com.android.volley.VolleyError;
import com.cybemex.hss.mvm.beans.devices.DevicePaymentAgreementBean;
import com.cybemex.hss.myverizon.R;

import java.util.Map;

import unnamed.PageResult;
import unnamed.BaseFragment2;
import unnamed.DialogClickHandler;
import unnamed.DataWrapper;
import unnamed.DevicePaymentAgreementCallback;
import unnamed.DevicePaymentAgreementClickHandler;
import unnamed.DevicePaymentAgreementParser;
import unnamed.DevicePaymentAgreementPresenter;
import unnamed.DevicePaymentAgreementTask;
import unnamed.Logger;
import unnamed.PagePresenter;
import unnamed.ResponseListener;

/**
 * fragment to show the device payment agreement
 *
 *
 */
public class DevicePaymentAgreementFragment extends BaseFragment2 implements
        ResponseListener {

    private PagePresenter presenter;
    private DevicePaymentAgreementBean agreementBean;
    /**
     * Package-private click handler for this screen's dialogs, bound to this fragment.
     */
    DialogClickHandler actionHandler = new DevicePaymentAgreementClickHandler(this);

    /**
     * layout id
     */
    @Override
    protected int getLayoutView() {
        return R.layout.device_payment_details;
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
        // First load creates the presenter before parsing, so the success callback has one to
        // fill. On later layouts the stored page response is rendered immediately.
        if (getPageResponse() == null) {
            DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
            presenter = new DevicePaymentAgreementPresenter(this);
            presenter.setRequestData(dataWrapper);
            new DevicePaymentAgreementParser(this, getActivity(),
                    dataWrapper.jsonData, this).execute();
        } else {
            if (presenter == null) {
                presenter = new DevicePaymentAgreementPresenter(this);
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
        // Results of any other type are dropped without calling the base class or rendering, so
        // the screen stays unchanged.
        if (jsonResult instanceof DevicePaymentAgreementBean) {
            super.onJsonSuccess(jsonResult);
            DevicePaymentAgreementBean response = (DevicePaymentAgreementBean) jsonResult;
            presenter.setData(response);
            // This renders into the fragment's current root view, which is whatever getView
            // returns when the parse completes.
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

    protected boolean isTitleEnabled() {
        return false;
    }

    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper dataWrap = (DataWrapper) pageResult;
        // The base class is called first, then a background task takes over the new JSON with its
        // own callback. This parser-independent task handles the reload.
        super.reloadData(dataWrap);
        Logger.d(TAG, "onReceiveDataObject : " + dataWrap.jsonData);
        new DevicePaymentAgreementTask(this, getActivity(), dataWrap.jsonData,
                new DevicePaymentAgreementCallback(this)).execute();
    }

}

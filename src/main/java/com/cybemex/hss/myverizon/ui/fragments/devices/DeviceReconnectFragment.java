/*
 * Shows a device reconnect screen. The data parses asynchronously into a reconnect bean, which is
 * then rendered through a presenter. On first layout only the parse starts, and the presenter is
 * created in onJsonSuccess. There the device carried as the wrapper's extra data is attached to
 * the bean and the header title is set before rendering. When a page response already exists, it
 * is rendered directly with the reused or newly created presenter.
 */
package com.cybemex.hss.myverizon.ui.fragments.devices;

import android.view.View;

import com.cybemex.hss.mvm.beans.devices.DeviceBean;
import com.cybemex.hss.mvm.beans.devices.DeviceReconnectBean;
import com.cybemex.hss.myverizon.R;

import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.DeviceReconnectParser;
import unnamed.DeviceReconnectPresenter;
import unnamed.Logger;
import unnamed.PagePresenter;

/**
 * fragment to reconnect a device
 *
 *
 */
public class DeviceReconnectFragment extends BaseFragment2 {

    private PagePresenter presenter;
    /**
     * Refreshed from the page response at every layout, so it is null on a first load.
     */
    private DeviceReconnectBean reconnectBean;

    /**
     * layout id
     */
    @Override
    protected int getLayoutView() {
        return R.layout.device_reconnect;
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
        reconnectBean = (DeviceReconnectBean) getPageResponse();
        // This branch deliberately creates no presenter, because onJsonSuccess builds one itself.
        if (getPageResponse() == null) {
            DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
            new DeviceReconnectParser(this, getActivity(),
                    dataWrapper.jsonData, this).execute();
        } else {
            if (presenter == null) {
                presenter = new DeviceReconnectPresenter(this);
            }
            presenter.setData(getPageResponse());
            presenter.render(parent);
        }
    }

    @Override
    public void onJsonSuccess(Object jsonResult) {
        Logger.d(TAG, "onJsonSuccess ");
        // Other result types are only logged. They reach neither the base class nor the screen.
        if (jsonResult instanceof DeviceReconnectBean) {
            super.onJsonSuccess(jsonResult);
            DeviceReconnectBean response = (DeviceReconnectBean) jsonResult;
            DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
            // The wrapper's extra data must be a DeviceBean or null. Any other type makes this
            // cast fail.
            response.setDevice((DeviceBean) dataWrapper.extraData);
            setAppHeaderName(response.getPageInfo().getPageTitle());
            // A fresh presenter replaces any earlier one on each successful parse.
            presenter = new DeviceReconnectPresenter(this);
            presenter.setData(response);
            presenter.render(getView());
        }
    }

    @Override
    public void onJsonError(Object jsonResult) {
        Logger.d(TAG, "onJsonError ");
    }

}

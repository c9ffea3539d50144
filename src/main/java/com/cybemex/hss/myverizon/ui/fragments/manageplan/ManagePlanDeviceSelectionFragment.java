/*
 * Shows the device selection page. onPhoneLayout creates the presenter only once, then initialises
 * it with the fragment's DataWrapper on every call. It then either binds a page response the
 * fragment already holds or starts the JSON parser task to load one. The fragment is the parser's
 * listener: onJsonSuccess sets the header title from the parsed bean and hands the bean to the
 * presenter. reloadData and onServerError pass later results and error info straight to that same
 * presenter.
 */
package com.cybemex.hss.myverizon.ui.fragments.manageplan;

import android.view.View;

import com.cybemex.hss.mvm.beans.manageplan.ManagePlanDeviceSelectionBean;
import com.cybemex.hss.myverizon.R;

import unnamed.PageResult;
import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.ManagePlanDeviceSelectionPresenter;

public class ManagePlanDeviceSelectionFragment extends BaseFragment2 {

    private ManagePlanDeviceSelectionPresenter presenter;


    @Override
    protected int getLayoutView() {
        return R.layout.fragment_manage_plan_device_selection;
    }

    protected boolean shouldShowToolbar() {
        return false;
    }

    @Override
    protected void onPhoneLayout(View view) {
        super.onPhoneLayout(view);

        DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
        // Keeping the first instance means later reloadData and onServerError calls reach the
        // presenter that was bound to the view.
        if (presenter == null) {
            presenter = new ManagePlanDeviceSelectionPresenter(this);
        }

        presenter.init(dataWrapper);

        // Without a cached response the page is fetched asynchronously and bound later in
        // onJsonSuccess. Otherwise the cached response is bound to this view at once.
        if (getPageResponse() == null) {
            ManagePlanDeviceSelectionFragment$ManagePlanSelectDeviceJSONParser parser = new ManagePlanDeviceSelectionFragment$ManagePlanSelectDeviceJSONParser(this, getActivity(), dataWrapper.requestUrl, this);
            parser.execute();
        } else {
            presenter.setData(getPageResponse());
            presenter.bindView(view);
        }
    }

    @Override
    public void reloadData(PageResult pageResult) {
        // The cast assumes every PageResult delivered here is a DataWrapper. This override does
        // not call the superclass before updating the presenter.
        DataWrapper dataWrapper = (DataWrapper) pageResult;
        Logger.debug("", "In onReceiveDataObject" + dataWrapper.requestUrl.toString());
        presenter.updateData(dataWrapper);
    }

    @Override
    public void onJsonSuccess(Object response) {
        Logger.debug(TAG, "onJsonSuccess ");
        super.onJsonSuccess(response);
        // Results of any other type get only the superclass handling above.
        if (response instanceof ManagePlanDeviceSelectionBean) {
            final ManagePlanDeviceSelectionBean bean = (ManagePlanDeviceSelectionBean) response;
            setAppHeaderName(bean.getResponseInfo().getPageTitle());

            presenter.setData(bean);
            presenter.bindView(getView());
        }
    }

    @Override
    public void onServerError(PageResult pageResult) {
        DataWrapper dataWrapper = (DataWrapper) pageResult;
        super.onServerError(dataWrapper);
        // Requires onPhoneLayout to have created the presenter before any server error is
        // delivered.
        presenter.showError(dataWrapper.errorInfo);
    }

    @Override
    public void onJsonError(Object response) {
        Logger.debug(TAG, "********onJsonError**************** ");
    }

}

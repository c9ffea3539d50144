/*
 * Shows the plan-upgrade screen through an UpgradeLayout kept across layout passes. Each pass
 * gives the layout the fragment's data wrapper. It then either rebinds the response the fragment
 * already holds or starts the upgrade parser on the wrapper's url. A parsed bean reaches
 * onJsonSuccess, which sets the header title from its page info and binds the layout to the
 * current view. Server errors go to the base handler rather than the layout, and reloadData only
 * logs the url.
 */
package com.cybemex.hss.myverizon.ui.fragments.manageplan;

import android.view.View;

import com.cybemex.hss.mvm.beans.manageplan.ManagePlanUpgradeBean;
import com.cybemex.hss.myverizon.R;

import unnamed.PageResult;
import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.UpgradeLayout;

public class ManagePlanUpgradePlanFragment extends BaseFragment2 {

    private UpgradeLayout upgradeLayout;

    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.manageplan_upgrade;
    }

    @Override
    protected void onPhoneLayout(View view) {
		super.onPhoneLayout(view);

        DataWrapper dataWrapper = (DataWrapper) getDataWrapper();

        // Created once, so a re-layout keeps the same layout object.
        if (upgradeLayout == null) {
            upgradeLayout = new UpgradeLayout(this);
        }
        upgradeLayout.setPageData(dataWrapper);
        //resume fragment
		if (getPageResponse() == null) {
			//start the Asynk to get data
			new ManagePlanUpgradePlanFragment$ManagePlanUpgradeJSONParser(this, getActivity(), dataWrapper.url, this).execute();
		} else {
			// A held response is bound straight away and no request is made.
			upgradeLayout.setResponse(getPageResponse());
			upgradeLayout.bindView(view);
		}
    }

    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper dataWrapper = (DataWrapper) pageResult;
        Logger.d("", "In onReceiveDataObject" + dataWrapper.url.toString());
    }

    @Override
    public void onJsonSuccess(Object pageResponse) {
        Logger.d(TAG, "onJsonSuccess ");
        super.onJsonSuccess(pageResponse);
        // The parser sets page info on every bean it returns, and the header title is read from
        // it.
        if (pageResponse instanceof ManagePlanUpgradeBean) {
        	ManagePlanUpgradeBean upgradeBean = (ManagePlanUpgradeBean) pageResponse;
        	setAppHeaderName(upgradeBean.getPageInfo().getPageTitle());
        	upgradeLayout.setResponse(upgradeBean);
            upgradeLayout.bindView(getView());
        }        
    }

    @Override
    public void onServerError(PageResult pageResult) {
    	DataWrapper dataWrapper = (DataWrapper) pageResult;
    	super.onServerError(dataWrapper);
    }

    @Override
    public void onJsonError(Object errorResponse) {
        super.onJsonError(errorResponse);
        Logger.d(TAG, "********onJsonError**************** ");

    }
}

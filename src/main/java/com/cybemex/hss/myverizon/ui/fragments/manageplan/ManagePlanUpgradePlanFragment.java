package com.cybemex.hss.myverizon.ui.fragments.manageplan;

import android.view.View;

import com.cybemex.hss.mvm.beans.manageplan.ManagePlanUpgradeBean;
import com.cybemex.hss.myverizon.R;

import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.UpgradeLayout;

/**
 * Shows the plan upgrade screen through UpgradeLayout, reusing a cached response when there is
 * one.
 */
public class ManagePlanUpgradePlanFragment extends BaseFragment2 {

    private UpgradeLayout upgradeLayout;

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.manageplan_upgrade;
    }

    @Override
    protected void setupView(View view) {
		super.setupView(view);

        DataWrapper dataWrapper = (DataWrapper) getPageData();

        // The layout is kept across view rebuilds; only its page data is refreshed.
        if (upgradeLayout == null) {
            upgradeLayout = new UpgradeLayout(this);
        }
        upgradeLayout.setPageData(dataWrapper);
        //resume fragment
		if (getCachedResponse() == null) {
			//start the Asynk to get data
			new ManagePlanUpgradePlanFragment$ManagePlanUpgradeJSONParser(this, getActivity(), dataWrapper.url, this).execute();
		} else {
			// On resume the earlier response is bound again without a new request.
			upgradeLayout.setResponse(getCachedResponse());
			upgradeLayout.bindView(view);
		}
    }

    @Override
    public void onReceiveDataObject(DataWrapper dataWrapper) {
        // Only logs; nothing is forwarded to the layout on this screen.
        Logger.d("", "In onReceiveDataObject" + dataWrapper.url.toString());
    }

    @Override
    public void onJsonSuccess(Object pageResponse) {
        Logger.d(TAG, "onJsonSuccess ");
        super.onJsonSuccess(pageResponse);
        // Only a ManagePlanUpgradeBean sets the title and binds; other types go to the superclass
        // alone.
        if (pageResponse instanceof ManagePlanUpgradeBean) {
        	ManagePlanUpgradeBean upgradeBean = (ManagePlanUpgradeBean) pageResponse;
        	setPageTitle(upgradeBean.getPageInfo().getPageTitle());
        	upgradeLayout.setResponse(upgradeBean);
            upgradeLayout.bindView(getView());
        }        
    }

    /**
     * Errors are handled only by the superclass.
     */
    @Override
    public void onDataError(DataWrapper dataWrapper) {
    	super.onDataError(dataWrapper);
    }

    @Override
    public void onJsonError(Object errorResponse) {
        super.onJsonError(errorResponse);
        Logger.d(TAG, "********onJsonError**************** ");

    }
}

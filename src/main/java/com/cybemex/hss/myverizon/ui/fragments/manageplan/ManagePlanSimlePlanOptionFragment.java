package com.cybemex.hss.myverizon.ui.fragments.manageplan;

import android.view.View;

import com.cybemex.hss.mvm.beans.manageplan.ManagePlanOptionBean;
import com.cybemex.hss.myverizon.R;

import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.OptionLayout;

/**
 * Shows plan options through OptionLayout. Binding happens either straight from a cached response
 * or after the fetch started in setupView completes.
 */
public class ManagePlanSimlePlanOptionFragment extends BaseFragment2 {

    private OptionLayout optionLayout;

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    public void onReceiveDataObject(DataWrapper dataWrapper) {
        Logger.d("", "In onReceiveDataObject" + dataWrapper.url.toString());
        // Relies on optionLayout having been created in setupView.
        optionLayout.onReceiveDataObject(dataWrapper);

    }
    @Override
	protected int getLayoutId() {
		return R.layout.manageplan_simpleplanoption;
	}
    
	@Override
    protected void setupView(View view) {
		super.setupView(view);
		DataWrapper dataWrapper = (DataWrapper) getPageData();
		// The layout is kept across view rebuilds; only its page data is refreshed.
		if (optionLayout == null) {
            optionLayout = new OptionLayout(this);
        }
        optionLayout.setPageData(dataWrapper);
		// With no cached response a fetch starts and binding waits for onJsonSuccess. Otherwise
		// the cached response is bound at once, with no request.
		if (getCachedResponse() == null) {
			//start the Asynk to get data
			new ManagePlanSimlePlanOptionFragment$ManagePlanJSONParser(this, getActivity(), dataWrapper.url, this).execute();
		} else {
			optionLayout.setResponse(getCachedResponse());
			optionLayout.bindView(view);
		}
    }

    @Override
    public void onJsonSuccess(Object pageResponse) {
        Logger.d(TAG, "onJsonSuccess ");
        super.onJsonSuccess(pageResponse);
        // Responses of any other type are left to the superclass alone.
        if (pageResponse instanceof ManagePlanOptionBean) {
        	ManagePlanOptionBean optionBean = (ManagePlanOptionBean) pageResponse;
        	setPageTitle(optionBean.getPageInfo().getPageTitle());
        	optionLayout.setResponse(optionBean);
            optionLayout.bindView(getView());
        }          
    }

    @Override
    public void onDataError(DataWrapper dataWrapper) {
        optionLayout.onDataError(dataWrapper);
    }

    @Override
    public void onJsonError(Object errorResponse) {
        super.onJsonError(errorResponse);
        Logger.d(TAG, "********onJsonError**************** ");

    }

    
}
